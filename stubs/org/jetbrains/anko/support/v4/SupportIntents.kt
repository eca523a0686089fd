// A working stand-in for anko's fragment helper makeCall (org.jetbrains.anko.support.v4), written
// from this project's caller: dials the number through an ACTION_CALL intent.
package org.jetbrains.anko.support.v4

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Starts a call to [number] from the fragment's activity. False when the fragment has no activity
 * or nothing could take the call (no handler, or the CALL_PHONE permission is missing).
 */
fun Fragment.makeCall(number: String): Boolean {
    val activity = activity ?: return false
    return try {
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        true
    } catch (e: Exception) {
        false
    }
}
