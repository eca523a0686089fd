/*
 * Parcelable record of an id, an active flag and optional operator info; built with no arguments,
 * it is inactive with id 0.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperatorActive(
    var id: Int = 0,
    var active: Boolean = false,
    var user: OperatorInfo? = null
) : Parcelable
