// A working stand-in for anko's view and dimension helpers (org.jetbrains.anko: backgroundColor,
// backgroundResource, dip), written from this project's callers.
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View

/** Sets a plain colour background; reads back the colour of a plain colour background, else 0. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** Sets the background from a drawable resource. A resource id cannot be read back from a view. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource has no getter")
    set(value) = setBackgroundResource(value)

/** [value] density-independent pixels in whole pixels for this context's display. */
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
