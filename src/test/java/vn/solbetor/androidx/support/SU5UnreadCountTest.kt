/*
 * Seeds support requests for several owners and user types, enters the station as OPERATOR_ID and
 * opens the account tab to read the count on the support row. findList locates the shown list
 * holding the row's label. The wait repeats that lookup until the row carries more than the label.
 */
package vn.solbetor.androidx.support

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.taxi.*
import testsupport.visibleTexts

/** SU5: the account screen's support row shows the unread comments summed over the user's own requests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU5UnreadCountTest : BackendTest() {

    private fun request(id: String, by: Long, userType: Int, unread: Int) =
        FirebaseFirestore.getInstance().collection("SupportQuestion").document(id).set(mapOf("id" to id, "createdBy" to by,
            "userType" to userType, "title" to id, "status" to 0, "createdAt" to 1_000, "numberOfUnread" to unread))

    @Test
    fun badgeSumsUnreadCommentsOfMyRequests() {
        val me = OPERATOR_ID
        // Only su5-a, su5-b and su5-c should count: 2 + 4 + 0 = 6. Counting su5-d too would give
        // 13; counting su5-e too would give 15.
        request("su5-a", me, 1, 2)
        request("su5-b", me, 1, 4)
        request("su5-c", me, 1, 0)
        request("su5-d", me, 2, 7)      // same id, but as a driver
        request("su5-e", 998, 1, 9)     // someone else
        val main = enterStation(backend)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigate).selectedItemId = R.id.account
        val fandq = main.getString(client.facecar.com.R.string.home_setting_fandq)
        var row: List<String> = emptyList()
        waitUntil("support row with its count") {
            row = findList(main.window.decorView, fandq)?.let { visibleTexts(rowOf(it, fandq)) } ?: emptyList()
            // A row with one text is the label alone; a second text means the count has been
            // drawn.
            row.size > 1
        }
        // The row's texts serve as the failure message.
        assertTrue(row.toString(), row.contains("6"))
    }

    /**
     * Searches the view tree depth-first and returns the first shown RecyclerView whose texts
     * include the label. Views that are neither lists nor groups end the search on that branch.
     */
    private fun findList(v: android.view.View, text: String): RecyclerView? = when (v) {
        is RecyclerView -> if (v.isShown && visibleTexts(v).contains(text)) v else null
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it), text) }
        else -> null
    }
}
