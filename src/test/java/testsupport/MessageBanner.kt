package testsupport

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog

/**
 * Dialog.showMessage shows nothing for 3 s after a message, until a delayed toggle on the main looper runs;
 * Robolectric drops that pending toggle when a test ends, so a test that shows a message calls this first.
 */
fun clearMessageBanner() {
    Dialog::class.java.getDeclaredField("isShowing").apply { isAccessible = true }.setBoolean(null, false)
}
