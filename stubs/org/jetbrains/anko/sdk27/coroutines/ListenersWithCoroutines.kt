// A working stand-in for anko's click helper onClick (org.jetbrains.anko.sdk27.coroutines), written
// from this project's caller. The project has no coroutines library, so the handler runs directly
// on the main thread when the view is clicked.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/** Sets [handler] as the view's click listener; it receives the clicked view. */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
