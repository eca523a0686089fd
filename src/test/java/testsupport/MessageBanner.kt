package testsupport

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog

/**
 * Dialog.showMessage shows nothing for 3 s after a message, until a delayed toggle on the main looper runs;
 * Robolectric drops that pending toggle when a test ends. Dialog.showDialog shows nothing while the last dialog
 * it tracks still counts as showing, and one left by an earlier test does. A test that shows either calls this first.
 */
fun clearMessageBanner() {
    Dialog::class.java.getDeclaredField("isShowing").apply { isAccessible = true }.setBoolean(null, false)
    Dialog::class.java.getDeclaredField("mCurrentDialog").apply { isAccessible = true }.set(null, null)
}
