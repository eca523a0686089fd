/*
 * Ties each map style to the raw JSON resource that defines it.
 */
package vn.solbetor.androidx.mobile.common

import androidx.annotation.RawRes

import vn.solbetor.androidx.mobile.R

enum class MapVariant(@RawRes val styleResId: Int) {
  DEFAULT(R.raw.style_json)
}
