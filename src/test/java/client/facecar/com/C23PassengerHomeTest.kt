/*
 * Tests the passenger home screen, MainActivity, which takes its content from Remote Config
 * blocks, Realtime Database nodes and BackendStub. Each test signs the passenger in, seeds what
 * the home reads, builds MainActivity, then checks visible texts, view states and the intents it
 * starts. The block JSON is set under both the vi and en keys, so the outcome does not depend on
 * which language is picked; openHome does this and builds the activity. After each test the
 * passenger is signed out and BackendStub stopped.
 */
package client.facecar.com

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.clickText
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.booking.PreBookingActivity
import client.facecar.com.ui.notification.ManifestActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.PolyUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.LocationOnDevice
import testsupport.visibleTexts
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity

/** C23 (+ the start of C8): the passenger home shows the Remote Config blocks, the account lock, and a tile opens booking;
 * advert cards, the advert of the user's zone and the new-version notice. */
@RunWith(RobolectricTestRunner::class)
class C23PassengerHomeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun homeShowsBlocksLockAndOpensBookingFromATile() {
        // Signed in with active false, so the home must start locked and show this lock message.
        PassengerTestSupport.signInPassenger(active = false, lockMessage = "Locked: unpaid trip")
        // Two blocks: services is active with two active items, while hidden has active 0, so its
        // Taxi item must not appear even though the item itself is active.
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
        // While the account is locked the bottom navigation is GONE.
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_nav).visibility)

        // Setting the Client active flag in the Realtime Database must unlock the running screen
        // without rebuilding it.
        FirebaseDatabase.getInstance().getReference("Client/${PassengerTestSupport.UID}/active").setValue(true)
        waitUntil("unlocked") { lock.visibility == View.GONE && main.findViewById<View>(R.id.bottom_nav).isShown }

        clickText(root, "Car ride")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PreBookingActivity::class.java.name, next.component?.className)
        // The tile's item id 201 travels as the service type extra; 0 is only the default returned
        // when the extra is missing.
        assertEquals(201, next.getIntExtra("HOME_PAGE_TRANSFER_SERVICE_TYPE", 0))
    }

    /**
     * Defaults to an empty block object for tests that only need the home to load.
     */
    private fun openHome(blocks: String = "{}"): MainActivity {
        FirebaseRemoteConfig.setValues(mapOf("home_page_vi" to blocks, "home_page_en" to blocks))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun advertCardsOpenTheManifestOrTheWebPage() {
        PassengerTestSupport.signInPassenger()
        // Manifest 31 is the one the first card's data string points to.
        backend.store().put("data.manifests", 31, mapOf("active" to true, "title" to "Summer ride"))
        // A layout_type 5 block with two cards: one whose data is a manifest id and one whose data
        // is a web address.
        val main = openHome("""{"ads":{"id":3,"layout_type":5,"name":"Ads","active":1,"items":[
            {"id":301,"title":"Summer","data":"31","active":1},{"id":401,"title":"News","data":"https://news.rideapp.example/1","active":1}]}}""")
        lateinit var cards: RecyclerView
        waitUntil("advert cards") {
            // The advert block is a nested RecyclerView, the first child of the home list; it is
            // looked up again on every check until it holds both cards.
            cards = main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0) as RecyclerView
            cards.childCount == 2
        }

        cards.getChildAt(0).performClick()
        waitUntil("manifest opened") { shadowOf(main).peekNextStartedActivity() != null }
        val manifest = shadowOf(main).nextStartedActivity
        assertEquals(ManifestActivity::class.java.name, manifest.component?.className)
        // The whole manifest is passed as a Parcelable under KEY_DATA, and its title comes from
        // the stored record.
        assertEquals("Summer ride", manifest.getParcelableExtra<Manifest>(ManifestActivity.KEY_DATA)!!.title)
        cards.getChildAt(1).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun advertOfTheUsersZoneShows() {
        PassengerTestSupport.signInPassenger()
        // This position lies inside the rectangle encoded below, latitude 10.70 to 10.85 and
        // longitude 106.60 to 106.80, so the user is in zone 5.
        LocationOnDevice.moveTo(10.7745, 106.7012)
        val saigon = PolyUtil.encode(listOf(LatLng(10.70, 106.60), LatLng(10.70, 106.80), LatLng(10.85, 106.80), LatLng(10.85, 106.60)))
        FirebaseDatabase.getInstance().getReference("Masters/Zones/0/cities")
            .setValue(listOf(mapOf("id" to 5, "name" to "Ho Chi Minh", "polyline" to saigon)))
        // One day ahead in milliseconds, so neither predicate has ended yet.
        val until = System.currentTimeMillis() + 86_400_000L
        backend.store().put("data.manifests", 61, mapOf("active" to true, "title" to "Saigon deal"))
        backend.store().put("data.manifests", 62, mapOf("active" to true, "title" to "Hanoi deal"))
        // Manifest 61 targets zone 5 with priority 2, and manifest 62 targets zone 9 with priority
        // 9; only 61's title is expected, so the zone match decides which advert is shown.
        backend.store().insert("data.manifestPredicates", mapOf("manifestId" to 61, "zoneId" to 5, "type" to 1, "priority" to 2, "endDate" to until, "endTime" to 23))
        backend.store().insert("data.manifestPredicates", mapOf("manifestId" to 62, "zoneId" to 9, "type" to 1, "priority" to 9, "endDate" to until, "endTime" to 23))

        openHome()
        waitUntil("zone advert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Saigon deal", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title_home).text.toString())
    }

    @Test
    fun newVersionIsComparedWithTheInstalledOne() {
        PassengerTestSupport.signInPassenger()
        // The Android client setting marks version 1.1 as newest and forced, with the message the
        // notice must show.
        FirebaseDatabase.getInstance().getReference("Settings/Client/Android/v11")
            .setValue(mapOf("newest" to true, "ver" to "1.1", "force" to true, "message" to "Đã có phiên bản 1.1"))

        val notice = openHome().findViewById<View>(R.id.new_version_view)
        waitUntil("new version notice") { notice.visibility == View.VISIBLE }
        assertTrue(visibleTexts(notice).contains("Đã có phiên bản 1.1"))
        // The home also writes the installed version, 1.0, under the client's node.
        assertEquals("1.0", WalletTestSupport.rtdb("Client/${PassengerTestSupport.UID}/version"))
    }
}
