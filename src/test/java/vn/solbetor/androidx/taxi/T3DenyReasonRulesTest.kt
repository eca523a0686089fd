/*
 * Seeds two join requests in the backend store and one rejecting reason in Firestore, then opens
 * the requests screen from the station dashboard. It denies every request at once with the
 * operator's own reason. DriverQueueActivity is built from the intent returned by nextStarted,
 * since Robolectric records a started activity rather than launching it.
 */
package vn.solbetor.androidx.taxi

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity
import testsupport.visibleTexts

/** Reason rules of denying join requests: "other" comes last and needs the operator's own text, sent for every request denied together. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T3DenyReasonRulesTest : BackendTest() {

    @Test
    fun denyAllWithTheOperatorsOwnReason() {
        // Requests 61 and 62 start as INIT at STATION for service 32, with user ids 961 and 962.
        listOf(61 to "Quoc Request", 62 to "Rin Request").forEach { (id, name) ->
            backend.store().put("taxi.registrations", id, mapOf("id" to id, "user_id" to 900 + id, "user_full_name" to name,
                "user_phone" to "0909$id", "service_id" to 32, "pickup_station_id" to STATION, "status" to "INIT"))
        }
        FirebaseFirestore.getInstance().collection("ConfigData").document("Operation").collection("RejectingReasons")
            .document("6").set(mapOf("id" to 6, "description" to "Vehicle not allowed"))
        val main = enterStation(backend)
        waitUntil("dashboard") { main.findViewById<View>(R.id.view_list_driver)?.isShown == true }
        main.findViewById<View>(R.id.view_list_driver).performClick()
        val queue = Robolectric.buildActivity(DriverQueueActivity::class.java, nextStarted(main, DriverQueueActivity::class.java))
            .setup().get()
        dump = { visibleTexts(queue.window.decorView) + backend.unmatched() }
        waitUntil("requests") { visibleTexts(queue.findViewById<RecyclerView>(R.id.view_driver_list)).contains("Rin Request") }

        queue.findViewById<View>(R.id.denyAll).performClick()
        val other = "Lý do khác"
        // The wait needs the seeded reason listed and "other" as the very last text of the reason
        // list.
        waitUntil("reasons, other last") { queue.findViewById<RecyclerView>(R.id.viewReason)?.let { visibleTexts(it) }?.let { it.contains("Vehicle not allowed") && it.last() == other } == true }
        val confirm = queue.findViewById<View>(R.id.confirm)
        val text = queue.findViewById<EditText>(R.id.edtReason)
        // The own-reason field stays hidden until "other" is picked.
        assertFalse(text.isShown)
        clickText(queue.findViewById(R.id.viewReason), other)
        // Picking "other" shows the field and enables Confirm together, before any text is typed.
        waitUntil("own reason field") { text.isShown && confirm.isEnabled }
        text.setText("Station closing early")
        confirm.performClick()

        waitUntil("both denied") {
            // Deny all must reach both requests; !! fails the test if either record is gone.
            listOf(61, 62).all { backend.store().get("taxi.registrations", it)!!.get("status").asString == "REJECT" }
        }
        listOf(61, 62).forEach {
            val r = backend.store().get("taxi.registrations", it)!!
            // The typed text is stored as each request's description, and the reason id is 0 for
            // both.
            assertEquals("Station closing early", r.get("description").asString)
            assertEquals(0, r.get("cancellation_reason_id").asInt)
        }
    }
}
