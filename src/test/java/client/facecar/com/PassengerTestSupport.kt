package client.facecar.com

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import client.facecar.com.screens.activities.MainActivity
import org.robolectric.Robolectric
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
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

    /** The home with one service tile [title] (a Remote Config block), tapped: the intent it starts. */
    fun tapHomeTile(id: Int, title: String): Intent {
        val blocks = """{"services":{"id":2,"layout_type":2,"name":"Services","active":1,"items":[{"id":$id,"title":"$title","active":1}]}}"""
        FirebaseRemoteConfig.setValues(mapOf("home_page_vi" to blocks, "home_page_en" to blocks))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        check(waitUntil { texts(main.window.decorView).contains(title) })
        clickText(main.window.decorView, title)
        check(waitUntil { shadowOf(main).peekNextStartedActivity() != null })
        return shadowOf(main).nextStartedActivity
    }

    /** Hands [place] back to [screen] as the address picker it opened for [requestCode] would. */
    fun pickAddress(screen: Activity, requestCode: Int, place: Place) {
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        check(waitUntil {
            while (picker == null) {
                val next = shadowOf(screen).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == AddressActivity::class.java.name) picker = next
            }
            picker != null
        }) { "no address picker $requestCode" }
        check(picker!!.requestCode == requestCode) { "picker for ${picker!!.requestCode}" }
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().putExtra("DATA_KEY", place))
        shadowOf(Looper.getMainLooper()).idle()
    }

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
