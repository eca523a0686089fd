package client.facecar.com

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.RuntimeEnvironment
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.utils.PrefsUtils
import org.robolectric.Shadows.shadowOf

/** Shared steps of the passenger job tests: a signed-in passenger and waiting for async answers. */
object PassengerTestSupport {
    const val UID = "passenger-1"

    /** Idles the main looper until [done] holds or ~5 s pass; returns the last answer. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** Signs the passenger in (Auth) and seeds its User/Client nodes in the Realtime Database. */
    fun signInPassenger(active: Boolean = true, lockMessage: String = "") {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithCustomToken(UID)
        val db = FirebaseDatabase.getInstance()
        db.getReference("User/$UID").setValue(mapOf("firebaseId" to UID, "phone" to "0912345678",
            "fullName" to "Passenger One", "id" to 77L))
        db.getReference("Client/$UID").setValue(mapOf("id" to 77L, "active" to active,
            "statusChangeMessage" to lockMessage))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A device whose fused location gives nothing, with the last known place in the app's cache. */
    fun lastKnownLocationOnly(lat: Double = 10.7769, lon: Double = 106.7009) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PrefsUtils.self().putToCache(PrefsUtils.KEY_PREVIOUS_LOCATION, ShortLocation(lat, lon))
    }

    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The visible TextView showing exactly [text], if any. */
    fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view around the text. */
    fun clickText(root: View, text: String) {
        var v: View? = find(root, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** A finger tap (down + up) on the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        var row: View = find(root, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every visible text under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
