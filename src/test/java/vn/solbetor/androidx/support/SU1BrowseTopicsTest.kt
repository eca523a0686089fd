/*
 * Signs in a client, seeds three support topics in Firestore and opens SupportActivity on a tall
 * screen. Two topics are active with positions 2 and 1, and one is inactive. The test checks that
 * the inactive topic is hidden, that active topics run by ascending position and that clicking one
 * opens the request form with its title in the toolbar.
 */
package vn.solbetor.androidx.support

import android.content.Intent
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

/** SU1: SupportActivity opens on the active topics in their order; a topic opens the request form under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU1BrowseTopicsTest : BackendTest() {

    @Test
    fun showsActiveTopicsInOrderAndOpensTheForm() {
        signInClient(501, "Lan")
        val topics = FirebaseFirestore.getInstance().collection("SupportQuestionCategory")
        topics.document("su1-a").set(mapOf("id" to "su1-a", "title" to "Lost property", "active" to 1, "position" to 2))
        topics.document("su1-b").set(mapOf("id" to "su1-b", "title" to "Fare question", "active" to 1, "position" to 1))
        // Inactive, yet it has the lowest position, so it would come first if inactive topics were
        // not left out.
        topics.document("su1-c").set(mapOf("id" to "su1-c", "title" to "Retired topic", "active" to 0, "position" to 0))

        val intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)
        val activity = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitUntil("topics shown") { visibleTexts(root).contains("Lost property") }

        val shown = visibleTexts(root)
        assertFalse(shown.contains("Retired topic"))
        // Position 1 must come before position 2, even though it was written second.
        assertTrue(shown.indexOf("Fare question") < shown.indexOf("Lost property"))

        clickText(root, "Lost property")
        // The form is known by its btnRequest view appearing.
        waitUntil("request form") { activity.findViewById<android.view.View>(R.id.btnRequest) != null }
        assertEquals("Lost property", visibleTexts(activity.findViewById(R.id.toolbar)).first())
    }
}
