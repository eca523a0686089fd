package client.facecar.com

import android.view.View
import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.clickText
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.booking.PreBookingActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.visibleTexts

/** C23 (+ the start of C8): the passenger home shows the Remote Config blocks, the account lock, and a tile opens booking. */
@RunWith(RobolectricTestRunner::class)
class C23PassengerHomeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun homeShowsBlocksLockAndOpensBookingFromATile() {
        PassengerTestSupport.signInPassenger(active = false, lockMessage = "Locked: unpaid trip")
        val blocks = """{"services":{"id":2,"layout_type":2,"name":"Services","active":1,
            "items":[{"id":201,"title":"Car ride","active":1},{"id":204,"title":"Parcel","active":1}]},
            "hidden":{"id":5,"layout_type":2,"name":"Off","active":0,"items":[{"id":203,"title":"Taxi","active":1}]}}"""
        // the language follows the device (English under the test runner)
        FirebaseRemoteConfig.setValues(mapOf("home_page_vi" to blocks, "home_page_en" to blocks))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView

        waitUntil("tiles of the active block") { visibleTexts(root).containsAll(listOf("Car ride", "Parcel")) }
        assertTrue("inactive block hidden", "Taxi" !in visibleTexts(root))
        val lock = main.findViewById<View>(R.id.lock_view)
        waitUntil("account lock shown") { lock.visibility == View.VISIBLE }
        assertTrue(visibleTexts(lock).contains("Locked: unpaid trip"))
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_nav).visibility)

        FirebaseDatabase.getInstance().getReference("Client/${PassengerTestSupport.UID}/active").setValue(true)
        waitUntil("unlocked") { lock.visibility == View.GONE && main.findViewById<View>(R.id.bottom_nav).isShown }

        clickText(root, "Car ride")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PreBookingActivity::class.java.name, next.component?.className)
        assertEquals(201, next.getIntExtra("HOME_PAGE_TRANSFER_SERVICE_TYPE", 0))
    }
}
