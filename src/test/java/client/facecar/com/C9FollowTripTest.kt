/*
 * Follows a trip already in progress. openTrip loads the Firestore trip through BookingService,
 * stores it as the service's current booking, and only then starts InTripActivity with the trip's
 * info in the extras. Each test then changes the trip document or presses buttons. It waits for
 * the screen, the trip's chat node, the trip document or the backend's blacklist store to show the
 * result. The backend is restarted for each test and the passenger is signed out afterwards.
 */
package client.facecar.com

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import backend.stub.BackendStub
import testsupport.waitUntil
import client.facecar.com.models.booking.Booking
import client.facecar.com.models.booking.CancelReason
import client.facecar.com.services.booking.BookingService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.intrip.InTripActivity
import client.facecar.com.utils.Constants
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import testsupport.visibleTexts

/**
 * C9: a trip in progress shows its trip document; a chat message goes to the trip's chat; cancelling stores the reason.
 * When the driver finishes the trip, the chat slot offers blocking the driver and a tap blocks.
 */
@RunWith(RobolectricTestRunner::class)
class C9FollowTripTest {
    /**
     * A fresh instance per test; the block test reads its home.blacklist store.
     */
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    /** As the history list does: the trip document becomes the current booking, then the screen opens. */
    private fun openTrip(tripId: String): InTripActivity {
        val app = RuntimeEnvironment.getApplication()
        var booking: Booking? = null
        // getBookingDetail answers through a callback. The wait below holds until a non-null
        // booking has arrived, so openTrip never continues without one.
        BookingService.shareInstance(app).getBookingDetail(tripId, object : VivuDataCallback<Booking>() {
            override fun onGotData(data: Booking?) { booking = data }
        })
        waitUntil { booking != null }
        // The screen's extras carry only the booking's info. The full booking is placed on the
        // shared service before the screen starts.
        BookingService.shareInstance(app).mBooking = booking
        val intent = Intent(app, InTripActivity::class.java)
            .putExtra(Constants.Keys.kTripBookInfo, booking!!.info).putExtra(Constants.Keys.kFromBookManager, true)
        return Robolectric.buildActivity(InTripActivity::class.java, intent).setup().get()
    }

    @Test
    fun followTripChatAndCancelWithReason() {
        PassengerTestSupport.signInPassenger()
        val now = System.currentTimeMillis()
        val fs = FirebaseFirestore.getInstance()
        // trip-7's newest command is C-12 and its driver is drv-1, so it opens in progress and
        // shows both addresses.
        fs.collection("Trip").document("trip-7").set(mapOf(
            "info" to mapOf("tripId" to "trip-7", "tripCode" to "T7", "driverFirebaseId" to "drv-1", "driverUserId" to 555,
                "clientUserId" to 77, "startAddress" to "12 Le Loi", "endAddress" to "Airport T1", "serviceId" to 1),
            "command" to mapOf("C-11" to mapOf("status" to 11, "time" to now - 60_000), "C-12" to mapOf("status" to 12, "time" to now - 30_000))))
        // Three cancellation reasons under ConfigData/Client. The third has id 9 under key r3, so
        // the stored reason id comes from the id field, not the document key.
        val reasons = fs.collection("ConfigData").document("Client").collection("CancellationReasons")
        reasons.document("r1").set(mapOf("id" to 1, "description" to "Waited too long"))
        reasons.document("r2").set(mapOf("id" to 2, "description" to "Changed my plans"))
        reasons.document("r3").set(mapOf("id" to 9, "description" to "Other"))

        val trip = openTrip("trip-7")
        val root = trip.window.decorView
        // Both addresses on screen show that the trip document was read.
        waitUntil { visibleTexts(root).containsAll(listOf("12 Le Loi", "Airport T1")) }
        // the drop-off changes on the trip document: the screen follows it
        fs.collection("Trip").document("trip-7").set(mapOf("info" to mapOf("endAddress" to "Airport T2")), SetOptions.merge())
        // Only endAddress was merged; the screen must show the new value without being reopened.
        waitUntil("new drop-off shown") { visibleTexts(root).contains("Airport T2") }

        // The chat fragment inside chat_head holds the message box; requireView throws if the
        // fragment has no view yet.
        val chat = trip.supportFragmentManager.findFragmentById(R.id.chat_head)!!.requireView()
        chat.findViewById<EditText>(R.id.message).setText("I'm at the gate")
        chat.findViewById<View>(R.id.send).performClick()
        var sent: List<Any?> = emptyList()
        // Each pass re-reads Chats/trip-7 once. The wait ends only when the node holds exactly
        // this one message, so a repeated send never satisfies it.
        waitUntil {
            FirebaseDatabase.getInstance().getReference("Chats/trip-7").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(s: DataSnapshot) { sent = s.children.map { (it.value as Map<*, *>)["message"] } }
                override fun onCancelled(e: DatabaseError) {}
            })
            sent == listOf("I'm at the gate")
        }

        // The cancel button's id comes from the taxioperation library's R.
        trip.findViewById<View>(vn.futa.taxioperation.R.id.button_cancel).performClick()
        val cancel = trip.findViewById<View>(R.id.reason_cancel_in_trip)
        waitUntil { cancel.visibility == View.VISIBLE }
        val list = cancel.findViewById<ListView>(R.id.list_reasons)
        // Waits until all three seeded reasons are in the list.
        waitUntil { list.adapter != null && list.adapter.count == 3 }
        // Finds the row by its description, not its position, so the order the reasons load in
        // does not matter.
        val pick = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CancelReason).description == "Changed my plans" }
        list.performItemClick(list, pick, pick.toLong())
        cancel.findViewById<View>(R.id.btn_confirm).performClick()

        // Waits for both the stored reason and the C-33 command; either one alone is not enough.
        waitUntil {
            val doc = fs.collection("Trip").document("trip-7").get().result!!
            doc.get("info.end_reason_id") != null && doc.get("command.C-33") != null
        }
        val doc = fs.collection("Trip").document("trip-7").get().result!!
        // 2 is the id field of "Changed my plans". Firestore returns whole numbers as Long, hence
        // the conversion through Number.
        assertEquals(2L, (doc.get("info.end_reason_id") as Number).toLong())
        assertEquals("Changed my plans", doc.get("info.end_reason_value"))
    }

    /**
     * Merging a C-21 command must turn the message slot into the block offer. Tapping the slot
     * must then store driverUserId 556 in the backend's blacklist.
     */
    @Test
    fun finishedTripOffersBlockingTheDriver() {
        PassengerTestSupport.signInPassenger()
        val now = System.currentTimeMillis()
        val fs = FirebaseFirestore.getInstance()
        val db = FirebaseDatabase.getInstance()   // the driver, read when the trip closes for the rating
        // Id 556 matches trip-9's driverUserId and the blacklist key checked at the end.
        db.getReference("User/drv-1").setValue(mapOf("id" to 556L, "firebaseId" to "drv-1", "phone" to "0987654321", "fullName" to "Tran Van Binh"))
        db.getReference("Driver/drv-1").setValue(mapOf("active" to true))
        val trip9 = fs.collection("Trip").document("trip-9")
        trip9.set(mapOf(
            "info" to mapOf("tripId" to "trip-9", "tripCode" to "T9", "driverFirebaseId" to "drv-1", "driverUserId" to 556,
                "clientUserId" to 77, "startAddress" to "12 Le Loi", "endAddress" to "Airport T1", "serviceId" to 1),
            "command" to mapOf("C-11" to mapOf("status" to 11, "time" to now - 60_000), "C-12" to mapOf("status" to 12, "time" to now - 30_000))))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }   // the finish sound
        val trip = openTrip("trip-9")
        val slot = trip.findViewById<TextView>(R.id.tv_text_message)
        // Before the finish, the slot does not show the s_block label.
        assertNotEquals(trip.getString(R.string.s_block), slot.text.toString())

        // The merge adds C-21 beside the earlier commands.
        trip9.set(mapOf("command" to mapOf("C-21" to mapOf("status" to 21, "time" to now))), SetOptions.merge())
        waitUntil("block offered") { slot.text.toString() == "Chặn tài xế" }
        trip.findViewById<View>(R.id.infor_in_trip).findViewById<View>(R.id.chat_head).performClick()   // the slot, not the chat fragment
        // The block is stored under the driver's user id, 556, not the driver's firebaseId.
        waitUntil("blocked on the backend") { backend.store().get("home.blacklist", "556") != null }
    }
}
