package vn.solbetor.androidx.taxi

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.stub.BackendStub
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.screens.activities.OperationMainActivity
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.shared.args.UserType
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.utils.PrefsUtils
import testsupport.LocationOnDevice
import testsupport.grantLocation
import testsupport.viewWithText
import testsupport.visibleTexts

// Helpers of the support and taxi job tests: the operator's session, main-looper waits, what the screen shows.

/** A job test on the backend stand-in: started fresh before each test, stopped after. */
abstract class BackendTest {
    lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        dump = { backend.unmatched() }
    }

    @After
    fun stopBackend() = backend.stop()
}

/** A signed-in passenger (Auth + the user the app stored at log-in), as the support screens read it. */
fun signInClient(id: Long, name: String, uid: String = "client-$id") {
    FirebaseAuth.getInstance().signOut()
    FirebaseAuth.getInstance().signInWithCustomToken(uid)
    PrefsUtils.self().setUserType(UserType.CLIENT.keyCode)
    PrefsUtils.self().putClientUserInfo(Client(user = User(id = id, fullName = name, firebaseId = uid)))
}

const val STATION = 7L

/** Station 7 as the backend holds it. */
private fun stationRecord() = mapOf("id" to STATION, "name" to "Ben Thanh", "active" to true, "org_id" to 12,
    "address" to mapOf("lat" to 10.772, "lon" to 106.698, "address" to "1 Le Loi"),
    "max_ready" to 2, "max_queue" to 5, "max_active_operator" to 3, "firestore_listener_path" to "")

/**
 * An operator [id] ([name]) about to check in: signed in on the device (camera allowed, GPS on, by station 7) and,
 * on the backend, in two organisations, the first with two roles, so the check-in asks for both.
 */
fun operatorBeforeCheckIn(backend: BackendStub, id: Long, name: String) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    LocationOnDevice.moveTo(10.7721, 106.6981)
    signInClient(id, name)
    backend.store().put("taxi.stations", STATION, stationRecord())
    backend.store().put("taxi.users", id, mapOf("id" to id, "full_name" to name, "phone" to "0900000$id",
        "permissions" to listOf(
            mapOf("org_id" to 12, "org_name" to "Sai Gon Taxi", "roles" to listOf(mapOf("id" to 4, "name" to "operator"), mapOf("id" to 20, "name" to "agent-operator"))),
            mapOf("org_id" to 13, "org_name" to "Ha Noi Taxi", "roles" to listOf(mapOf("id" to 4, "name" to "operator"))))))
}

/**
 * An operator (user [OPERATOR_ID], operator role at organisation 12) checked in at the active station 7 on the
 * backend, signed in on the device; queue entries as the station's drivers ([agent]: the agent-operator role instead).
 * Runs CheckInActivity as the app does after the splash: it loads the operator and goes on to OperationMainActivity,
 * which is returned.
 */
fun enterStation(backend: BackendStub, vararg queue: Map<String, Any?>, agent: Boolean = false): AppCompatActivity {
    val app = RuntimeEnvironment.getApplication()
    grantLocation()
    val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    signInClient(OPERATOR_ID, "Minh Operator")
    val station = stationRecord()
    val store = backend.store()
    store.put("taxi.stations", STATION, station)
    store.put("taxi.users", OPERATOR_ID, mapOf("id" to OPERATOR_ID, "full_name" to "Minh Operator", "phone" to "0900000701",
        "pickup_station" to station,
        "permissions" to listOf(mapOf("org_id" to 12, "org_name" to "Sai Gon Taxi", "roles" to listOf(if (agent) mapOf("id" to 20, "name" to "agent-operator") else mapOf("id" to 4, "name" to "operator"))))))
    store.insert("taxi.checkins", mapOf("user_id" to OPERATOR_ID, "pickup_station_id" to STATION, "active" to true))
    queue.forEach { store.put("taxi.queue", it["queue_id"].toString(), it + ("pickup_station_id" to STATION)) }

    val controller = Robolectric.buildActivity(CheckInActivity::class.java, Intent(app, CheckInActivity::class.java)).setup()
    val next = nextStarted(controller.get(), OperationMainActivity::class.java)
    controller.pause().stop().destroy()   // it finished: the system destroys it
    return Robolectric.buildActivity(OperationMainActivity::class.java, next).setup().get()
}

/** A queue entry in the backend's AvailableDriver shape. */
fun driver(queueId: Long, userId: Long, name: String, status: String, plate: String) = mapOf(
    "id" to queueId, "queue_id" to queueId, "user_id" to userId, "full_name" to name, "status" to status,
    "vehicle_plate" to plate, "phone" to "09000$userId", "service_id" to 32, "driver_status" to 10,
    "location" to mapOf("lat" to 10.773, "lon" to 106.699))

const val OPERATOR_ID = 701L

/** Added to a time-out's message (what the screen held). */
var dump: () -> Any? = { null }

/** Idles the main looper (and lets OkHttp / io threads run) until [done] holds, or fails after [ms]. */
fun waitUntil(what: String, ms: Long = 5000, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
    looper.idle()
    if (!done()) fail("timed out waiting for: $what; shown: ${dump()}")
}

fun idle(ms: Long = 300) {
    val looper = shadowOf(Looper.getMainLooper())
    var left = ms
    while (left > 0) { looper.idleFor(Duration.ofMillis(50)); Thread.sleep(20); left -= 50 }
}

/** Waits for [from] to start an activity of [type] (others started meanwhile are skipped) and returns its intent. */
fun nextStarted(from: android.app.Activity, type: Class<*>): Intent {
    var found: Intent? = null
    waitUntil("${type.simpleName} started") {
        while (found == null) {
            val next = shadowOf(from).nextStartedActivity ?: break
            if (next.component?.className == type.name) found = next
        }
        found != null
    }
    return found!!
}

/** The first fragment of [type] anywhere under [activity] (child fragment managers included). */
fun <T : Fragment> findFragment(activity: FragmentActivity, type: Class<T>): T? {
    fun search(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull { f ->
        if (type.isInstance(f)) type.cast(f) else if (f.isAdded) search(f.childFragmentManager) else null
    }
    return search(activity.supportFragmentManager)
}

/** The row of [list] showing [text]. */
fun rowOf(list: ViewGroup, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).contains(text) }
        ?: throw AssertionError("no row shows '$text': ${visibleTexts(list)}")

/** Clicks the nearest clickable view holding [text] (the text itself or a row around it). */
fun clickText(root: View, text: String) {
    var v: View? = viewWithText(root, text) ?: throw AssertionError("no view shows '$text': ${visibleTexts(root)}")
    while (v != null && !v.isClickable) v = v.parent as? View
    (v ?: throw AssertionError("'$text' not clickable")).performClick()
}
