/*
 * Exercises the operator check-in screen under Robolectric against a stub backend seeded by
 * operatorBeforeCheckIn. A test walks the organisation and role sheets with continueOn and grants
 * location with allowLocation. It then waits for the nearest station's name before it starts a
 * session or is refused. takePhoto uploads bytes to Firebase Storage and returns the download URL
 * as the camera picker's result. The first test builds each next activity from the intent the
 * previous one started, so check-in, dashboard and check-out run as separate instances. The other
 * tests cover location toggling, recreation and a missing photo.
 */
package client.facecar.com

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.stub.BackendStub
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.screens.activities.OperationMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.storage.FirebaseStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.taxi.nextStarted
import vn.solbetor.androidx.taxi.operatorBeforeCheckIn
import vn.solbetor.androidx.taxi.screens.fragments.PickOrganizationFragment
import vn.solbetor.androidx.taxi.screens.fragments.PickRoleFragment
import testsupport.grantLocation
import testsupport.visibleTexts

/** C5: an operator picks organisation and role, checks in at the nearest station with a photo, then checks out. */
@RunWith(RobolectricTestRunner::class)
class C5OperatorCheckInTest {

    private lateinit var backend: BackendStub
    /**
     * The operator seeded in setUp. It is checked against the stored check-in's user_id and
     * against the /users/v2/<id> request count.
     */
    private val operatorId = 702L

    @Before
    fun setUp() {
        backend = BackendStub.start()
        operatorBeforeCheckIn(backend, operatorId, "Lan Operator")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Waits until a fragment of the given type exists with a view, and fails with the type's name
     * if it never does. It then taps that fragment's continue button and lets the next step
     * settle. first{} takes the earliest matching fragment in the manager's list.
     */
    private fun continueOn(screen: CheckInActivity, type: Class<out DialogFragment>) {
        assertTrue("${type.simpleName} shown", idleUntil {
            screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } })
        screen.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
            .findViewById<View>(vn.solbetor.androidx.taxi.R.id.btn_continue).performClick()
        // The condition is never true, so this is only a pause for the next sheet or screen to
        // appear.
        idleUntil(300) { false }
    }

    /** The operator allows location in the system prompt; the place is where the device is. */
    private fun allowLocation(screen: CheckInActivity) {
        grantLocation()
        // Asserts that the screen itself asked for fine location first. This also makes sure a
        // request exists whose code is passed back below.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission?.requestedPermissions?.first())
        // Calls the activity's callback directly with the request's own code, and with both fine
        // and coarse location granted.
        screen.onRequestPermissionsResult(shadowOf(screen).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
    }

    /** Taps the photo box; the camera picker hands back the uploaded photo's Storage URL. */
    private fun takePhoto(screen: CheckInActivity, name: String): String {
        screen.findViewById<View>(R.id.view_take_picture).performClick()
        // Lets the click start the picker before the started activity is read.
        idleUntil(300) { false }
        val request = shadowOf(screen).nextStartedActivityForResult
        // Guards that the tap opened the image picker and not some other screen.
        assertEquals(ImagePickerActivity::class.java.name, request.intent.component?.className)
        val ref = FirebaseStorage.getInstance().reference.child("operator/$name.jpg")
        ref.putBytes(byteArrayOf(1, 2, 3))
        var url: Uri? = null
        ref.downloadUrl.addOnSuccessListener { url = it }
        idleUntil { url != null }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(ImagePickerActivity.RESULT_URL, url.toString()))
        return url.toString()
    }

    @Test
    fun checkInWithPhotoThenCheckOut() {
        // The controller is kept so that this instance can be paused, stopped and destroyed once
        // it finishes.
        val checkInController = Robolectric.buildActivity(CheckInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)).setup()
        val checkIn = checkInController.get()
        continueOn(checkIn, PickOrganizationFragment::class.java)
        continueOn(checkIn, PickRoleFragment::class.java)
        allowLocation(checkIn)
        val stationName = checkIn.findViewById<TextView>(R.id.tv_station_name)
        assertTrue("nearest station shown", idleUntil { stationName.text.toString() == "Ben Thanh" })

        val photo = takePhoto(checkIn, "in")
        checkIn.findViewById<View>(R.id.btn_start).performClick()
        // The dashboard intent captured here is reused below to build the dashboard.
        val main = nextStarted(checkIn, OperationMainActivity::class.java)
        // single() fails unless exactly one check-in row exists.
        val record = backend.store().list("taxi.checkins").single()
        assertEquals(operatorId, record.get("user_id").asLong)
        assertEquals(7, record.get("pickup_station_id").asInt)
        // Looks for the photo URL anywhere in the row's JSON text, not under a specific key.
        assertTrue(record.toString(), record.toString().contains(photo))
        assertTrue(checkIn.isFinishing)
        // Ends the check-in instance's lifecycle before the dashboard instance is built.
        checkInController.pause().stop().destroy()

        // Check-out from the operator tab (the dashboard stays below the check-out screen).
        val dashboardController = Robolectric.buildActivity(OperationMainActivity::class.java, main).setup()
        val dashboard = dashboardController.get()
        // Selects the operator tab, which holds the check-out button.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigate).selectedItemId = R.id.graph_taxi_guy
        assertTrue(idleUntil { dashboard.findViewById<View>(vn.solbetor.androidx.taxi.R.id.check_out)?.isShown == true })
        dashboard.findViewById<View>(vn.solbetor.androidx.taxi.R.id.check_out).performClick()
        val outIntent = nextStarted(dashboard, CheckInActivity::class.java)
        // The dashboard is paused and stopped but not destroyed, since it stays below the
        // check-out screen.
        dashboardController.pause().stop()
        val checkOut = Robolectric.buildActivity(CheckInActivity::class.java, outIntent).setup().get()
        // End-session text on the start button shows that the screen opened in check-out mode.
        assertEquals(checkOut.getString(R.string.s_operation_end_session), checkOut.findViewById<TextView>(R.id.btn_start).text.toString())
        // location was allowed at check-in: no prompt now
        assertTrue(idleUntil { checkOut.findViewById<TextView>(R.id.tv_station_name).text.toString() == "Ben Thanh" })

        takePhoto(checkOut, "out")
        checkOut.findViewById<View>(R.id.btn_start).performClick()
        // Ending the session opens a new check-in screen. Its intent must not carry the check-out
        // flag.
        val again = nextStarted(checkOut, CheckInActivity::class.java)
        assertFalse(again.getBooleanExtra(CheckInActivity.KEY_IS_CHECK_OUT, false))
        // The same single row now has active false, so check-out updates the check-in rather than
        // adding a row.
        assertFalse(backend.store().list("taxi.checkins").single().get("active").asBoolean)
    }

    @Test
    fun gpsOffAndOnWhileChoosingTheOrganizationKeepsThePicker() {
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)).setup().get()
        assertTrue(idleUntil { checkIn.supportFragmentManager.fragments.any { it is PickOrganizationFragment && it.view != null } })
        // The operator turns location off and on again; the device announces each change. The
        // switch is the one LocationUtils reads (it keeps the first app's LocationManager).
        val app = RuntimeEnvironment.getApplication()
        // Reads the private mLocationManager by reflection. The provider switches are then flipped
        // on the manager LocationUtils actually consults.
        val gps = shadowOf(LocationUtils.self().let { utils ->
            utils.javaClass.getDeclaredField("mLocationManager").apply { isAccessible = true }.get(utils) as LocationManager })
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Sent after both providers are off, so any receiver for provider changes runs with
        // location disabled.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        idleUntil(300) { false }
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // the operator's organisations are loaded again while the picker is still open
        assertTrue(idleUntil { backend.requests().count { it.path().endsWith("/users/v2/$operatorId") } >= 2 })
        // Extra wait so that any early navigation would already have happened before isFinishing
        // is checked.
        idleUntil(500) { false }
        // still choosing: the dashboard is not opened before an organisation and a role are picked
        assertFalse(checkIn.isFinishing)
        continueOn(checkIn, PickOrganizationFragment::class.java)
        continueOn(checkIn, PickRoleFragment::class.java)
        allowLocation(checkIn)
        assertTrue(idleUntil { checkIn.findViewById<TextView>(R.id.tv_station_name).text.toString() == "Ben Thanh" })
    }

    @Test
    fun turningTheScreenWhileChoosingTheOrganizationKeepsOneWorkingPicker() {
        val controller = Robolectric.buildActivity(CheckInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)).setup()
        assertTrue(idleUntil { controller.get().supportFragmentManager.fragments.any { it is PickOrganizationFragment && it.view != null } })
        // The screen turns: the system builds the activity again and restores the open sheet.
        val checkIn = controller.recreate().get()
        continueOn(checkIn, PickOrganizationFragment::class.java)
        continueOn(checkIn, PickRoleFragment::class.java)
        // No picker sheet remains after both continues, so the restored sheet left no duplicate
        // behind.
        assertTrue(checkIn.supportFragmentManager.fragments.none { it is PickOrganizationFragment || it is PickRoleFragment })
        allowLocation(checkIn)
        assertTrue(idleUntil { checkIn.findViewById<TextView>(R.id.tv_station_name).text.toString() == "Ben Thanh" })
    }

    @Test
    fun startWithoutPhotoIsRefused() {
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)).setup().get()
        continueOn(checkIn, PickOrganizationFragment::class.java)
        continueOn(checkIn, PickRoleFragment::class.java)
        allowLocation(checkIn)
        assertTrue(idleUntil { checkIn.findViewById<TextView>(R.id.tv_station_name).text.toString() == "Ben Thanh" })

        // Start is tapped without takePhoto having run.
        checkIn.findViewById<View>(R.id.btn_start).performClick()
        idleUntil(500) { false }
        // Robolectric keeps the most recent dialog. It must be showing and contain the
        // require-photo text.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(checkIn.getString(R.string.s_operation_require_take_image)))
        assertTrue(backend.store().list("taxi.checkins").isEmpty())
        // No POST to /check-in shows that the refusal happens before any request is sent.
        assertTrue(backend.requests().none { it.path().endsWith("/check-in") && it.method() == "POST" })
    }
}
