/*
 * Seeds support requests straight into Firestore, opens SupportActivity and goes from the topics
 * screen to the list of the user's requests, then into one request's detail. request writes a
 * document with the fields the list and detail read. The signed-in client id 503 decides which
 * documents belong to the user.
 */
package vn.solbetor.androidx.support

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.solbetor.androidx.support.screens.activities.SupportActivity
import vn.solbetor.androidx.taxi.*
import testsupport.visibleTexts

/** SU3: "my requests" lists the signed-in user's requests only, newest first, with their status; one opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU3ListRequestsTest : BackendTest() {

    /**
     * Each document's content is "About " plus its title, which the detail screen is checked for.
     * images is an empty list.
     */
    private fun request(id: String, by: Long, title: String, status: Int, at: Long) =
        FirebaseFirestore.getInstance().collection("SupportQuestion").document(id).set(mapOf("id" to id, "createdBy" to by,
            "userType" to 1, "title" to title, "content" to "About $title", "status" to status, "createdAt" to at,
            "numberOfUnread" to 0, "images" to listOf<String>()))

    @Test
    fun listsMyRequestsNewestFirst() {
        signInClient(503, "Ngoc")
        request("su3-a", 503, "Older request", 1, 1_000)
        request("su3-b", 503, "Newer request", 0, 2_000)
        // Created by 999 and the newest of the three, so it would head the list if the list
        // ignored the owner.
        request("su3-c", 999, "Someone else's", 0, 3_000)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SupportActivity::class.java, Intent(app, SupportActivity::class.java)).setup().get()
        val root = activity.window.decorView
        waitUntil("topics screen") { visibleTexts(root).contains(activity.getString(R.string.support_list_support)) }
        clickText(root, activity.getString(R.string.support_list_support))

        // The list view may not exist yet, so the lookup inside the wait is null-safe.
        waitUntil("my requests") { activity.findViewById<RecyclerView>(R.id.recycler_view)?.let { visibleTexts(it).contains("Older request") } == true }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = visibleTexts(list)
        assertFalse(shown.contains("Someone else's"))
        // createdAt 2_000 beats 1_000, so Newer request must come before Older request.
        assertTrue(shown.indexOf("Newer request") < shown.indexOf("Older request"))
        // Status 0 is shown as in process and status 1 as completed.
        assertTrue(visibleTexts(rowOf(list, "Newer request")).contains(activity.getString(R.string.support_status_in_process)))
        assertTrue(visibleTexts(rowOf(list, "Older request")).contains(activity.getString(R.string.support_status_completed)))

        clickText(list, "Newer request")
        // The detail screen is reached once the message field exists.
        waitUntil("detail") { activity.findViewById<View>(R.id.edtMessage) != null }
        assertEquals(activity.getString(R.string.support_request_support_detail), visibleTexts(activity.findViewById(R.id.toolbar)).first())
        assertTrue(visibleTexts(root).contains("About Newer request"))
    }
}
