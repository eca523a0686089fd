/*
 * Seeds two trips in the stub backend and a Firestore "Trip" document for one of them, opens
 * MainActivity's history tab and waits until both trips' addresses are visible. A tap on the trip
 * with status 30 must start nothing. A tap on the trip with status 10 must start InTripActivity
 * carrying a BookInfo. Its expected trip code "T1" exists only in the Firestore document, not in
 * the backend row, so the opened trip's details must come from Firestore.
 */
package client.facecar.com

import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.tapRow
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.intrip.InTripActivity
import client.facecar.com.utils.Constants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.booking.BookInfo
import testsupport.idle
import testsupport.visibleTexts

/** C11: the history tab lists the passenger's trips from the backend; tapping an open trip opens it. */
@RunWith(RobolectricTestRunner::class)
class C11TripHistoryTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun historyListsTripsAndOpensAnOpenTrip() {
        PassengerTestSupport.signInPassenger()
        val now = System.currentTimeMillis()
        // The trips were created one and two hours before now (3_600_000 and 7_200_000 ms), with
        // createdAt and created_at holding the same value.
        backend.store().insert("data.trips", """{"id":"trip-1","createdAt":${now - 3_600_000},"created_at":${now - 3_600_000},
            "startAddress":"12 Le Loi","endAddress":"Airport T1","status":10,"serviceId":1}""")
        backend.store().insert("data.trips", """{"id":"trip-2","createdAt":${now - 7_200_000},"created_at":${now - 7_200_000},
            "startAddress":"5 Hai Ba Trung","endAddress":"Ben Thanh","status":30,"statusDetail":41,"serviceId":1}""")
        FirebaseFirestore.getInstance().collection("Trip").document("trip-1")
            .set(mapOf("info" to mapOf("tripId" to "trip-1", "tripCode" to "T1", "startAddress" to "12 Le Loi", "endAddress" to "Airport T1")))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.history
        val root = main.window.decorView
        waitUntil { visibleTexts(root).containsAll(listOf("12 Le Loi", "Airport T1", "5 Hai Ba Trung")) }

        tapRow(root, "5 Hai Ba Trung")
        // The absence of a started activity cannot be polled for, so the test calls idle() and
        // sleeps 50 ms twenty times, about a second, before checking.
        repeat(20) { idle(); Thread.sleep(50) }
        assertNull("a closed trip does not open", shadowOf(main).nextStartedActivity)

        tapRow(root, "12 Le Loi")
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val trip = shadowOf(main).nextStartedActivity
        assertEquals(InTripActivity::class.java.name, trip.component?.className)
        assertEquals("T1", trip.getParcelableExtra<BookInfo>(Constants.Keys.kTripBookInfo)!!.tripCode)
    }
}
