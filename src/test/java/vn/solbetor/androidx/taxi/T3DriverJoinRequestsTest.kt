/*
 * Exercises the join-request screen reached from the station dashboard. It covers accepting,
 * denying with a reason, accepting all, failures when a request has timed out in the backend
 * store, and the service tabs. putRequest seeds INIT requests, openRequests enters the station and
 * builds DriverQueueActivity from the intent the dashboard started, and status reads a request's
 * state back. Each test seeds its requests before calling openRequests.
 */
package vn.solbetor.androidx.taxi

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity
import testsupport.visibleTexts

/** T3: from the dashboard the operator opens the join requests, accepts one, denies one with a reason, then accepts all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T3DriverJoinRequestsTest : BackendTest() {

    /**
     * Reads the stored status; !! fails the test if the registration no longer exists.
     */
    private fun status(id: Int) = backend.store().get("taxi.registrations", id)!!.get("status").asString

    /**
     * user_id is 900 plus the request id, so request 31 belongs to user 931. Service defaults to
     * 32, and each request starts INIT at STATION.
     */
    private fun putRequest(id: Int, name: String, service: Int = 32) {
        backend.store().put("taxi.registrations", id, mapOf("id" to id, "user_id" to 900 + id, "user_full_name" to name,
            "user_phone" to "0909$id", "vehicle_plate" to "51A-$id", "service_id" to service, "pickup_station_id" to STATION,
            "status" to "INIT"))
    }

    /** The join requests, opened from the station dashboard. */
    private fun openRequests(): DriverQueueActivity {
        val main = enterStation(backend)
        waitUntil("dashboard") { main.findViewById<View>(R.id.view_list_driver)?.isShown == true }
        main.findViewById<View>(R.id.view_list_driver).performClick()
        // The dashboard's click leaves a started intent; the activity is built from it here.
        return Robolectric.buildActivity(DriverQueueActivity::class.java, nextStarted(main, DriverQueueActivity::class.java))
            .setup().get()
    }

    @Test
    fun acceptDenyAndAcceptAll() {
        // Reason 5 is the one picked when denying.
        FirebaseFirestore.getInstance().collection("ConfigData").document("Operation").collection("RejectingReasons")
            .document("5").set(mapOf("id" to 5, "description" to "Queue is full"))
        listOf(31 to "Dung Request", 32 to "Em Request", 33 to "Giang Request").forEach { (id, name) -> putRequest(id, name) }
        val queue = openRequests()
        dump = { visibleTexts(queue.window.decorView) + backend.unmatched() }
        val list = queue.findViewById<RecyclerView>(R.id.view_driver_list)
        waitUntil("requests listed") { visibleTexts(list).containsAll(listOf("Dung Request", "Em Request", "Giang Request")) }

        rowOf(list, "Dung Request").findViewById<View>(R.id.btn_accept).performClick()
        waitUntil("accepted") { status(31) == "APPROVE" }
        waitUntil("success toast") { ShadowToast.getTextOfLatestToast() == queue.getString(R.string.s_operation_approve_success) }
        // Accepting request 31 puts exactly one queue entry for user 931 in the backend store.
        assertEquals(1, backend.store().find("taxi.queue") { it.get("user_id").asLong == 931L }.size)

        rowOf(list, "Em Request").findViewById<View>(R.id.btn_deny).performClick()
        waitUntil("reasons") { visibleTexts(queue.window.decorView).contains("Queue is full") }
        clickText(queue.window.decorView, "Queue is full")
        // Confirm sends the reason picked just before.
        queue.findViewById<View>(R.id.confirm).performClick()
        waitUntil("denied") { status(32) == "REJECT" }
        // The chosen reason's text becomes the stored description.
        assertEquals("Queue is full", backend.store().get("taxi.registrations", 32)!!.get("description").asString)

        // The wait requires the accept-all button to be shown again before it is clicked.
        waitUntil("back on the list") { queue.findViewById<View>(R.id.acceptAll)?.isShown == true }
        queue.findViewById<View>(R.id.acceptAll).performClick()
        waitUntil("all accepted") { status(33) == "APPROVE" }
        // Accept all leaves the already denied request 32 as REJECT.
        assertEquals("REJECT", status(32))
    }

    @Test
    fun denyingATimedOutRequestReportsFailure() {
        FirebaseFirestore.getInstance().collection("ConfigData").document("Operation").collection("RejectingReasons")
            .document("5").set(mapOf("id" to 5, "description" to "Queue is full"))
        putRequest(34, "Hoa Request")
        val queue = openRequests()
        dump = { visibleTexts(queue.window.decorView) + ShadowToast.getTextOfLatestToast() }
        val list = queue.findViewById<RecyclerView>(R.id.view_driver_list)
        waitUntil("request listed") { visibleTexts(list).contains("Hoa Request") }

        rowOf(list, "Hoa Request").findViewById<View>(R.id.btn_deny).performClick()
        waitUntil("reasons") { visibleTexts(queue.window.decorView).contains("Queue is full") }
        clickText(queue.window.decorView, "Queue is full")
        // The request times out while the operator picks a reason: the deny is refused as timed out.
        backend.store().update("taxi.registrations", 34, mapOf("status" to "TIMEOUT"))
        queue.findViewById<View>(R.id.confirm).performClick()
        // A refused deny shows the same s_operation_approve_failed text as a refused accept.
        waitUntil("failure toast") { ShadowToast.getTextOfLatestToast() == queue.getString(R.string.s_operation_approve_failed) }
    }

    @Test
    fun acceptingATimedOutHeadLetsTheNextRequestBeAnswered() {
        listOf(35 to "Khanh Request", 36 to "Lam Request").forEach { (id, name) -> putRequest(id, name) }
        val queue = openRequests()
        dump = { visibleTexts(queue.window.decorView) + ShadowToast.getTextOfLatestToast() }
        val list = queue.findViewById<RecyclerView>(R.id.view_driver_list)
        waitUntil("requests listed") { visibleTexts(list).containsAll(listOf("Khanh Request", "Lam Request")) }
        // Only the head request offers accept, and Lam is second.
        assertFalse(rowOf(list, "Lam Request").findViewById<View>(R.id.btn_accept).isShown)

        // The head times out before the operator accepts it: the list is loaded again without it.
        backend.store().update("taxi.registrations", 35, mapOf("status" to "TIMEOUT"))
        rowOf(list, "Khanh Request").findViewById<View>(R.id.btn_accept).performClick()
        waitUntil("failure toast") { ShadowToast.getTextOfLatestToast() == queue.getString(R.string.s_operation_approve_failed) }
        // After the failure, the list no longer shows the timed-out request.
        waitUntil("timed-out request gone") { !visibleTexts(list).contains("Khanh Request") }
        // The next request is now the head and can be accepted or denied.
        val head = rowOf(list, "Lam Request")
        assertTrue(head.findViewById<View>(R.id.btn_accept).isShown)
        assertTrue(head.findViewById<View>(R.id.btn_deny).isShown)
    }

    @Test
    fun serviceTabsShowOnlyThatServicesRequests() {
        putRequest(37, "Minh Request")
        // Service 64, against the default 32, separates the two tabs.
        putRequest(38, "Nam Request", service = 64)
        val queue = openRequests()
        dump = { visibleTexts(queue.window.decorView) }
        val list = queue.findViewById<RecyclerView>(R.id.view_driver_list)
        // Before any tab is picked, both services' requests are listed.
        waitUntil("requests listed") { visibleTexts(list).containsAll(listOf("Minh Request", "Nam Request")) }

        // Tab index 2 must show only service 64's request.
        queue.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        waitUntil("7-seat requests") { visibleTexts(list).contains("Nam Request") && !visibleTexts(list).contains("Minh Request") }
        // Tab index 1 must show only service 32's request.
        queue.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitUntil("4-seat requests") { visibleTexts(list).contains("Minh Request") && !visibleTexts(list).contains("Nam Request") }
    }
}
