/*
 * Puts one ready driver in the station queue, opens the removal sheet from that driver's row and
 * checks how the reason choice drives the Confirm button and the free-text field. The reasons come
 * from Firestore's RemovingReasons. The removal is checked both in the backend store and in the
 * ready list.
 */
package vn.solbetor.androidx.taxi

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment
import testsupport.visibleTexts

/** T2: the operator removes a driver from the station queue after choosing a reason (the "other" one needs a text). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T2RemoveFromQueueTest : BackendTest() {

    @Test
    fun removesTheDriverWithAReason() {
        val reasons = FirebaseFirestore.getInstance().collection("ConfigData").document("Operation").collection("RemovingReasons")
        // With a single listed reason, the sheet's rows are this one plus the "other" row.
        reasons.document("1").set(mapOf("id" to 1, "description" to "Driver left the station"))
        val main = enterStation(backend, driver(11, 811, "Cuong Ready", "READY", "51A-33333"))
        val ready = main.findViewById<RecyclerView>(R.id.recycler_view_ready)
        waitUntil("ready driver shown") { visibleTexts(ready).contains("Cuong Ready") }

        ready.getChildAt(0).findViewById<View>(R.id.imgRemove).performClick()
        waitUntil("reason sheet") { findFragment(main, RemoveQueueReasonFragment::class.java)?.dialog?.isShowing == true }
        // The sheet's views are looked up in the dialog's own window, which is not part of the
        // activity's decor view.
        val sheet = findFragment(main, RemoveQueueReasonFragment::class.java)!!.requireDialog().window!!.decorView
        val confirm = sheet.findViewById<View>(R.id.btn_confirm)
        val other = sheet.findViewById<View>(R.id.view_other_reason)

        // The "other" reason (last row) shows the text field; Confirm stays off until a reason is written.
        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view_remove_reason)
        // Two rows: the seeded reason and, last, the "other" reason.
        waitUntil("reasons listed") { visibleTexts(rows).contains("Driver left the station") && rows.childCount == 2 }
        rows.getChildAt(1).performClick()
        waitUntil("other reason field") { other.isShown }
        // With "other" chosen and its field still empty, Confirm is off.
        assertFalse(confirm.isEnabled)
        sheet.findViewById<EditText>(R.id.edt_other_reason).setText("Car broke down")
        waitUntil("confirm enabled") { confirm.isEnabled }

        // A listed reason hides the field again; Confirm removes the driver.
        clickText(rows, "Driver left the station")
        waitUntil("field hidden") { !other.isShown }
        // A listed reason needs no text, so Confirm is on even though the other field still holds
        // "Car broke down".
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Removal deletes driver 11's entry from taxi.queue.
        waitUntil("driver removed on the backend") { backend.store().get("taxi.queue", 11) == null }
        waitUntil("driver gone from the list") { !visibleTexts(ready).contains("Cuong Ready") }
        // The sheet must be gone or no longer showing.
        assertNull(findFragment(main, RemoveQueueReasonFragment::class.java)?.dialog?.takeIf { it.isShowing })
    }
}
