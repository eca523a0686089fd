package testsupport

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Helpers the job tests share: the paused main looper, signing in, reading and tapping what is shown.

/** Runs what is due on the paused main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [cond] holds (answers come on OkHttp / Rx threads), ~[timeoutMs] at most. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (runCatching(cond).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for: $what ($timeoutMs ms)")
        Thread.sleep(50)
    }
}

/** The app holds the location permissions. */
fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** Signs [uid] in through the Auth stand-in (custom token) and waits for it. */
fun signIn(uid: String) {
    FirebaseAuth.getInstance().signOut()
    FirebaseAuth.getInstance().signInWithCustomToken(uid)
    waitUntil("$uid signed in") { FirebaseAuth.getInstance().currentUser?.uid == uid }
}

/** Taps the row at [position] of [list] with touch events (the app's item-touch listeners need them). */
fun tapItem(list: RecyclerView, position: Int) {
    waitUntil("row $position bound") { list.findViewHolderForAdapterPosition(position) != null }
    val row = list.findViewHolderForAdapterPosition(position)!!.itemView
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val now = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/** Every text shown under [view] (hidden views too). */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Visible texts under [view], in layout order (trimmed, empty ones left out). */
fun visibleTexts(view: View?): List<String> = when {
    view == null || view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first visible TextView under [root] showing exactly [text] (trimmed), if any. */
fun viewWithText(root: View, text: String): View? = when {
    root.visibility != View.VISIBLE -> null
    root is TextView && root.text?.toString()?.trim() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}
