package client.facecar.com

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
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C4: a phone-verified user fills the sign-up form (with a referral code) -> create_account + Database profile. */
@RunWith(RobolectricTestRunner::class)
class C4CreateAccountTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        LoginViewModel.removeInstance()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithCustomToken(phoneToken("c4-new", "+84934000444"))
        backend.store().insert("users", JsonParser.parseString(
            """{"id":"7","firebaseId":"c4-friend","phone":"0934000777","fullName":"Friend","referralCode":"FRIEND7"}"""))
        idleUntil(200) { false }
    }

    @After
    fun tearDown() = backend.stop()

    private fun fillAndSubmit(referral: String): CreateAccountActivity {
        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edt_name).setText("Minh Nguyen")
        screen.findViewById<EditText>(R.id.edt_email).setText("minh@mail.example")
        screen.findViewById<EditText>(R.id.edt_referral).setText(referral)
        screen.findViewById<View>(R.id.tv_next).performClick()
        return screen
    }

    private fun profileName(uid: String): String? {
        var name: String? = null
        FirebaseDatabase.getInstance().getReference("User/$uid/fullName").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { name = s.getValue(String::class.java) }
            override fun onCancelled(e: DatabaseError) {}
        })
        idleUntil(300) { name != null }
        return name
    }

    @Test
    fun createsAccountWithReferralAndShowsTerms() {
        val screen = fillAndSubmit("FRIEND7")

        assertTrue("terms shown", idleUntil { screen.supportFragmentManager.findFragmentById(R.id.view_term_use) != null })
        val user = backend.store().findFirst("users", "firebaseId", "c4-new")
        assertEquals("Minh Nguyen", user.get("fullName").asString)
        assertEquals("0934000444", user.get("phone").asString)
        assertEquals("7", user.get("referredBy").asString)
        assertEquals("Minh Nguyen", profileName("c4-new"))
    }

    @Test
    fun unknownReferralCodeShowsReferralErrorAndCreatesNothing() {
        val screen = fillAndSubmit("NOPE99")
        val error = screen.findViewById<TextView>(R.id.tv_err_referral)

        assertTrue(idleUntil { error.visibility == View.VISIBLE && backend.requests().any { it.path().endsWith("create_account") } })
        assertEquals(null, backend.store().findFirst("users", "firebaseId", "c4-new"))
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.view_term_use))
    }
}
