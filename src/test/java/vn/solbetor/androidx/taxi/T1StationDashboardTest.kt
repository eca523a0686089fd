package vn.solbetor.androidx.taxi

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.screens.activities.CheckInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.visibleTexts

/**
 * T1: a checked-in operator sees the station's ready and waiting drivers, moves a waiting driver up, hears of a
 * new join request (operator command) and checks out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T1StationDashboardTest : BackendTest() {

    @Test
    fun dashboardPriorityCommandAndCheckOut() {
        val main = enterStation(backend, driver(1, 801, "An Ready", "READY", "51A-11111"),
            driver(2, 802, "Binh Waiting", "WAITING", "51A-22222"))
        val ready = main.findViewById<RecyclerView>(R.id.recycler_view_ready)
        val waiting = main.findViewById<RecyclerView>(R.id.recycler_view_queue)
        waitUntil("both queues shown") { visibleTexts(ready).contains("An Ready") && visibleTexts(waiting).contains("Binh Waiting") }
        assertEquals(main.getString(R.string.s_operation_format_drivers_ready, 1, 2),
            main.findViewById<TextView>(R.id.tvListReady).text.toString())
        assertEquals(main.getString(R.string.s_operation_format_drivers_waiting, 1, 5),
            main.findViewById<TextView>(R.id.tvListWaiting).text.toString())

        // Move the waiting driver up: the backend puts them in the ready group; a refresh shows it.
        waiting.getChildAt(0).findViewById<android.view.View>(R.id.imgMove).performClick()
        waitUntil("priority stored") { backend.store().get("taxi.queue", 2)?.get("status")?.asString == "READY" }
        main.findViewById<android.view.View>(R.id.imgRefresh).performClick()
        waitUntil("moved to ready") { visibleTexts(ready).contains("Binh Waiting") }
        assertEquals(main.getString(R.string.s_operation_format_drivers_ready, 2, 2),
            main.findViewById<TextView>(R.id.tvListReady).text.toString())

        // Operator command: a new join request raises the badge.
        FirebaseFirestore.getInstance().collection("Notifications").document("${OPERATOR_ID}")
            .collection("taxi_operator").document("cmd-t1")
            .set(mapOf("type" to "TAXI_ENQUEUE_REQUEST", "action" to "NEW", "created_at" to System.currentTimeMillis() + 60_000))
        val badge = main.findViewById<TextView>(R.id.notifyBadge)
        waitUntil("badge shows the request") { badge.isShown && badge.text.toString() == "1" }

        // Check-out from the operator tab opens CheckInActivity in check-out mode.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigate).selectedItemId = R.id.graph_taxi_guy
        waitUntil("operator tab") { main.findViewById<android.view.View>(R.id.check_out)?.isShown == true }
        main.findViewById<android.view.View>(R.id.check_out).performClick()
        val next = nextStarted(main, CheckInActivity::class.java)
        assertTrue(next.getBooleanExtra(CheckInActivity.KEY_IS_CHECK_OUT, false))
    }
}
