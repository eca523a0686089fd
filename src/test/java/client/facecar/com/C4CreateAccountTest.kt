/*
 * Drives the sign-up screen under Robolectric against a stub backend, then checks where the form's
 * data lands: the stub's "users" store and the Firebase Database profile under User/<uid>. setUp
 * signs in a phone-token user and seeds a referrer. fillAndSubmit opens CreateAccountActivity, can
 * feed it an uploaded avatar URL as a picker result, fills the fields and taps next. Each test
 * waits for a visible outcome before it reads the stores, because the submit finishes
 * asynchronously.
 */
package client.facecar.com

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.stub.BackendStub
import client.facecar.com.ui.login.CreateAccountActivity
import client.facecar.com.ui.login.LoginViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity

/** C4: a phone-verified user fills the sign-up form (avatar, referral code) -> create_account + Database profile. */
@RunWith(RobolectricTestRunner::class)
class C4CreateAccountTest {

    private lateinit var backend: BackendStub
    /**
     * Set by the Storage download-URL listener in fillAndSubmit. The first test reads it again to
     * compare with the stored avatarUrl.
     */
    private var pickedUrl: Uri? = null

    @Before
    fun setUp() {
        backend = BackendStub.start()
        // Clears the shared view-model instance so that state from an earlier test cannot reach
        // this activity.
        LoginViewModel.removeInstance()
        FirebaseAuth.getInstance().signOut()
        // The assertions look up the uid "c4-new". The backend is expected to store the phone as
        // 0934000444.
        FirebaseAuth.getInstance().signInWithCustomToken(phoneToken("c4-new", "+84934000444"))
        // Seeds the referrer. The code FRIEND7 should resolve to this row's id "7", which the
        // first test expects as referredBy.
        backend.store().insert("users", JsonParser.parseString(
            """{"id":"7","firebaseId":"c4-friend","phone":"0934000777","fullName":"Friend","referralCode":"FRIEND7"}"""))
        // The condition is never true, so this only lets the sign-out and sign-in run for the
        // given span.
        idleUntil(200) { false }
    }

    @After
    fun tearDown() = backend.stop()

    private fun fillAndSubmit(referral: String, avatar: ByteArray? = null): CreateAccountActivity {
        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        if (avatar != null) {
            // The picker uploads to Storage and hands back the download URL.
            screen.findViewById<View>(R.id.cimg_avatar).performClick()
            // Captured before the upload so that the result goes back to the exact request the
            // avatar click started.
            val request = shadowOf(screen).nextStartedActivityForResult
            val ref = FirebaseStorage.getInstance().reference.child("avatar/c4.jpg")
            ref.putBytes(avatar)
            ref.downloadUrl.addOnSuccessListener { pickedUrl = it }
            idleUntil { pickedUrl != null }
            // Delivers RESULT_OK with the download URL under the picker's result key, as the
            // picker screen would.
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(ImagePickerActivity.RESULT_URL, pickedUrl.toString()))
        }
        screen.findViewById<EditText>(R.id.edt_name).setText("Minh Nguyen")
        screen.findViewById<EditText>(R.id.edt_email).setText("minh@mail.example")
        screen.findViewById<EditText>(R.id.edt_referral).setText(referral)
        screen.findViewById<View>(R.id.tv_next).performClick()
        return screen
    }

    /**
     * Reads one string at User/<uid>/<key> with a single-value listener and waits up to the given
     * span. It returns null if nothing arrives, and null fails the equality checks.
     */
    private fun profileField(uid: String, key: String): String? {
        var name: String? = null
        FirebaseDatabase.getInstance().getReference("User/$uid/$key").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { name = s.getValue(String::class.java) }
            override fun onCancelled(e: DatabaseError) {}
        })
        idleUntil(300) { name != null }
        return name
    }

    @Test
    fun createsAccountWithAvatarAndReferralAndShowsTerms() {
        val screen = fillAndSubmit("FRIEND7", byteArrayOf(1, 2, 3))

        // The terms fragment appearing shows that create_account went through, so the store reads
        // come after it.
        assertTrue("terms shown", idleUntil { screen.supportFragmentManager.findFragmentById(R.id.view_term_use) != null })
        val user = backend.store().findFirst("users", "firebaseId", "c4-new")
        assertEquals("Minh Nguyen", user.get("fullName").asString)
        assertEquals("0934000444", user.get("phone").asString)
        assertEquals("7", user.get("referredBy").asString)
        assertEquals("Minh Nguyen", profileField("c4-new", "fullName"))
        assertEquals(pickedUrl.toString(), user.get("avatarUrl").asString)
        assertEquals(pickedUrl.toString(), profileField("c4-new", "avatarUrl"))
    }

    @Test
    fun unknownReferralCodeShowsReferralErrorAndCreatesNothing() {
        val screen = fillAndSubmit("NOPE99")
        val error = screen.findViewById<TextView>(R.id.tv_err_referral)

        // Waits for both the error text and a create_account request. The absence checks below
        // then run after the backend was asked, not before.
        assertTrue(idleUntil { error.visibility == View.VISIBLE && backend.requests().any { it.path().endsWith("create_account") } })
        assertEquals(null, backend.store().findFirst("users", "firebaseId", "c4-new"))
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.view_term_use))
        assertEquals(screen.getString(R.string.s_create_acc_err_referral), error.text.toString())
    }
}
