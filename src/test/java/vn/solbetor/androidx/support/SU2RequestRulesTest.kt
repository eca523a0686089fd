/*
 * Drives SupportActivity under Robolectric to check the support request form's rules. Each test
 * opens the form through openForm. With no trip in the intent, openForm clicks the seeded topic in
 * the topic list; with a trip, it lands on the form directly. type then fills both fields. seed
 * must run first, because openForm waits for the seeded topic's title to appear.
 */
package vn.solbetor.androidx.support

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.support.screens.activities.SupportActivity
import vn.solbetor.androidx.taxi.*
import testsupport.visibleTexts

/** Rules of a support request: the form's validity (trimmed lengths), the content generated for a trip, a failed send. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU2RequestRulesTest : BackendTest() {

    @Before
    fun seed() {
        signInClient(505, "Quang")
        // An active category at position 0 titled "Driver behaviour" gives openForm a topic to
        // click. Its id rules-t is also what the trip test passes as KEY_ID_TOPIC.
        FirebaseFirestore.getInstance().collection("SupportQuestionCategory").document("rules-t")
            .set(mapOf("id" to "rules-t", "title" to "Driver behaviour", "active" to 1, "position" to 0))
    }

    private fun openForm(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)): SupportActivity {
        val activity = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        // A trip intent already names its topic, so the topic list is skipped. Otherwise the
        // seeded topic is clicked to reach the form.
        if (!intent.hasExtra(SupportActivity.KEY_ID_TRIP)) {
            waitUntil("topic") { visibleTexts(activity.window.decorView).contains("Driver behaviour") }
            clickText(activity.window.decorView, "Driver behaviour")
        }
        // The form counts as open once the send button exists in the view tree.
        waitUntil("form") { activity.findViewById<View>(R.id.btnRequest) != null }
        return activity
    }

    private fun type(activity: SupportActivity, title: String, content: String) {
        activity.findViewById<EditText>(R.id.edtTitle).setText(title)
        activity.findViewById<EditText>(R.id.edtContent).setText(content)
        // Both fields are set before idle() and before the caller checks the error texts and the
        // send button.
        idle()
    }

    @Test
    fun titleNeedsFourAndContentSixCharactersAfterTrimming() {
        val activity = openForm()
        val send = activity.findViewById<View>(R.id.btnRequest)
        val titleError = activity.findViewById<TextView>(R.id.textTitleError)
        val contentError = activity.findViewById<TextView>(R.id.textContentError)

        // Title "abc" is 3 characters, one short of 4, so its error shows and send stays off even
        // though the content is long enough.
        type(activity, "abc", "long enough content")
        assertEquals(activity.getString(R.string.support_require_title_min_length), titleError.text.toString())
        assertFalse(send.isEnabled)

        // Title "abcd" reaches 4, so its error clears, but content "12345" is 5 of the 6 needed.
        type(activity, "abcd", "12345")
        assertEquals("", titleError.text.toString())
        assertEquals(activity.getString(R.string.support_require_content_min_length), contentError.text.toString())
        assertFalse(send.isEnabled)

        // Trimmed, "  ab  " is "ab", 2 characters, so the 6 raw characters do not count and send
        // stays off.
        type(activity, "  ab  ", "123456")
        assertFalse(send.isEnabled)

        // Only a 4-character title and 6-character content together enable send.
        type(activity, "abcd", "123456")
        assertTrue(send.isEnabled)
    }

    @Test
    fun aTripRequestOpensTheFormWithTheTripAndServiceWritten() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)
            .putExtra(SupportActivity.KEY_ID_TOPIC, "rules-t").putExtra(SupportActivity.KEY_ID_TRIP, "TRIP-88")
            .putExtra(SupportActivity.KEY_ID_SERVICE, 32)
        val activity = openForm(intent)
        val content = activity.findViewById<EditText>(R.id.edtContent)
        // The expected content is a trip line with TRIP-88, a service line with the label service
        // 32 maps to, then a blank line.
        val expected = "Mã chuyến đi: TRIP-88\nDịch vụ: ${activity.getString(R.string.support_service_taxi)}\n\n"
        waitUntil("generated content") { content.text.toString() == expected }
        // The toolbar shows the title of the category whose id came in KEY_ID_TOPIC.
        assertEquals("Driver behaviour", visibleTexts(activity.findViewById(R.id.toolbar)).first())

        // Entered for a trip, back leaves the screen instead of going to the topics.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedSendShowsTheFailureDialog() {
        val activity = openForm()
        type(activity, "Rude driver", "He shouted at me")
        // Stopping the backend before the click makes the send fail.
        backend.stop()
        activity.findViewById<View>(R.id.btnRequest).performClick()
        waitUntil("failure dialog") {
            // The check is null-safe until the dialog fragment and its view exist. It passes only
            // when the dialog shows the failure title.
            findFragment(activity, CoreDialog::class.java)?.view?.let { visibleTexts(it) }
                ?.contains(activity.getString(R.string.support_send_support_failure_title)) == true
        }
    }
}
