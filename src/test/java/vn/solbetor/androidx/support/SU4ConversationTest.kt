/*
 * Opens SupportActivity straight onto one request through KEY_ID_SUPPORT and checks the
 * conversation round trip. The request and a supporter comment are written to Firestore before the
 * activity starts. Reading the comment updates Firestore, while the reply goes to the backend
 * store under support.comments and is then shown on screen.
 */
package vn.solbetor.androidx.support

import android.content.Intent
import android.view.View
import android.widget.EditText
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

/** SU4: a request opened from a notification shows its conversation, marks the supporter's comment read and takes a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU4ConversationTest : BackendTest() {

    @Test
    fun readsMarksReadAndReplies() {
        signInClient(504, "Phuong")
        val question = FirebaseFirestore.getInstance().collection("SupportQuestion").document("su4-q")
        // numberOfUnread starts at 1, matching the one unread supporter comment written below.
        question.set(mapOf("id" to "su4-q", "createdBy" to 504, "userType" to 1, "title" to "Lost wallet", "content" to "Left it in the car",
            "status" to 0, "createdAt" to 1_000, "numberOfUnread" to 1, "supportCategoryId" to "t"))
        question.collection("Comment").document("c1").set(mapOf("id" to "c1", "content" to "Which trip was it?", "isSupporter" to 1,
            "read" to 0, "createdBy" to 1, "createdAt" to 2_000))

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SupportActivity::class.java).putExtra(SupportActivity.KEY_ID_SUPPORT, "su4-q")
        val activity = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        // dump is pointed at this activity's visible texts plus backend.unmatched().
        vn.solbetor.androidx.taxi.dump = { visibleTexts(activity.window.decorView) + backend.unmatched() }
        val root = activity.window.decorView
        waitUntil("conversation") { visibleTexts(root).contains("Which trip was it?") }
        // The comment's read flag must go from 0 to 1 once the conversation is shown. After that,
        // the request's unread count is expected back at 0.
        waitUntil("comment marked read") { (question.collection("Comment").document("c1").get().result!!.get("read") as Number).toInt() == 1 }
        assertEquals(0, (question.get().result!!.get("numberOfUnread") as Number).toInt())

        activity.findViewById<EditText>(R.id.edtMessage).setText("The 8 pm trip from the airport")
        activity.findViewById<View>(R.id.imgSend).performClick()
        // The reply is looked for in the backend store, not in Firestore's Comment collection.
        waitUntil("reply stored") { backend.store().list("support.comments").isNotEmpty() }
        val reply = backend.store().list("support.comments").single()
        assertEquals("The 8 pm trip from the airport", reply.get("content").asString)
        // createdBy is the signed-in client id 504, not the supporter's id 1.
        assertEquals(504L, reply.get("createdBy").asLong)
        waitUntil("reply shown") { visibleTexts(root).contains("The 8 pm trip from the airport") }
        // The message field is empty again after a send.
        assertEquals("", activity.findViewById<EditText>(R.id.edtMessage).text.toString())
    }
}
