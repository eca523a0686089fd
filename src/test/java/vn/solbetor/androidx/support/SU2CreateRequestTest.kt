/*
 * Signs in a client, seeds one active topic, opens SupportActivity, picks the topic and fills the
 * form, then answers the photo slot's picker request with a local JPEG path. Sending must store
 * exactly one feedback in the backend with the title, content, topic id, client id and a Storage
 * URL whose file matches the photo, then show the success dialog. Each step waits on a visible
 * change, because loading, enabling and uploading happen asynchronously.
 */
package vn.solbetor.androidx.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.support.screens.activities.SupportActivity
import vn.solbetor.androidx.taxi.*
import testsupport.visibleTexts

/** SU2: a request written under a topic, with a photo from the picker, is uploaded to Storage and posted to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SU2CreateRequestTest : BackendTest() {

    @Test
    fun sendsTheRequestWithItsPhoto() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        signInClient(502, "Mai")
        FirebaseFirestore.getInstance().collection("SupportQuestionCategory").document("su2-t")
            .set(mapOf("id" to "su2-t", "title" to "Payment problem", "active" to 1, "position" to 0))
        val activity = Robolectric.buildActivity(SupportActivity::class.java, Intent(app, SupportActivity::class.java)).setup().get()
        val root = activity.window.decorView
        waitUntil("topic") { visibleTexts(root).contains("Payment problem") }
        clickText(root, "Payment problem")
        waitUntil("form") { activity.findViewById<View>(R.id.btnRequest) != null }
        val send = activity.findViewById<View>(R.id.btnRequest)

        activity.findViewById<EditText>(R.id.edtTitle).setText("Charged twice")
        activity.findViewById<EditText>(R.id.edtContent).setText("My card was charged two times for one trip")
        // The wait confirms that the filled title and content enable the send button before it is
        // clicked.
        waitUntil("send enabled") { send.isEnabled }

        // The add slot opens the picker; it hands back a local photo.
        val photo = File(app.cacheDir, "receipt.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val images = activity.findViewById<RecyclerView>(R.id.rvImages)
        // With no photos yet, the list's single child is the add slot.
        waitUntil("add slot") { images.childCount == 1 }
        images.getChildAt(0).findViewById<View>(R.id.imgAddImage).performClick()
        // The picker activity is never built; its result is delivered by hand below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
        // The path goes under RESULT_URL, the same extra parseResultUrl reads, so the form takes
        // it as a picked photo.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(ImagePickerActivity.RESULT_URL, photo.absolutePath))
        // A second child shows the photo was added next to the add slot.
        waitUntil("photo added") { images.childCount == 2 }

        send.performClick()
        // The store is polled because the upload and the post finish after the click returns.
        waitUntil("request stored") { backend.store().list("support.feedbacks").isNotEmpty() }
        val sent = backend.store().list("support.feedbacks").single()
        assertEquals("Charged twice", sent.get("title").asString)
        assertEquals("My card was charged two times for one trip", sent.get("content").asString)
        assertEquals("su2-t", sent.get("supportCategoryId").asString)
        // createdBy carries the numeric id passed to signInClient.
        assertEquals(502L, sent.get("createdBy").asLong)
        val url = sent.getAsJsonArray("images").single().asString
        // The URL must contain supports, and its local file must match the photo byte for byte,
        // which shows this very photo was uploaded.
        assertTrue(url, url.contains("supports") && File(android.net.Uri.parse(url).path!!).readBytes().contentEquals(photo.readBytes()))

        // The success dialog is found as a CoreDialog among the activity's fragments and is
        // recognised by its title string.
        waitUntil("success dialog") {
            findFragment(activity, CoreDialog::class.java)?.view?.let { visibleTexts(it) }
                ?.contains(activity.getString(R.string.support_send_support_success_title)) == true
        }
    }
}
