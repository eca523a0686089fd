/*
 * Tests phone number and SMS code sign-in for the two verification services that BackendStub's
 * master config can select. With service 1 the backend issues a code kept in client.smsSessions;
 * with service 0 the code comes from Firebase phone auth and is read through
 * PhoneAuthProvider.codeFor. Each test goes from LoginActivity into PhoneInputActivity by way of
 * the intent it starts, then types the code with typeCode. It then checks the next screen, the
 * Firebase user or the error shown. Before each test, setUp signs out of Firebase and calls
 * LoginViewModel.removeInstance.
 */
package client.facecar.com

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.stub.BackendStub
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.login.CreateAccountActivity
import client.facecar.com.ui.login.LoginActivity
import client.facecar.com.ui.login.LoginViewModel
import client.facecar.com.ui.login.PhoneInputActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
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
import testsupport.grantLocation

/** C2: phone number and SMS code, by the backend code or by Firebase phone auth as master_config chooses. */
@RunWith(RobolectricTestRunner::class)
class C2PhoneLoginTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        FirebaseAuth.getInstance().signOut()
        LoginViewModel.removeInstance()
        grantLocation()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Writes defaultService into the client.masterConfig config record; these tests use 1 for the
     * backend code and 0 for the Firebase code.
     */
    private fun useService(service: Int) = backend.store().put("client.masterConfig", "config",
        JsonParser.parseString("""{"authenticate":{"defaultService":$service}}"""))

    /** LoginActivity -> phone button -> PhoneInputActivity with [phone] typed and Next pressed. */
    private fun enterPhone(phone: String): Pair<LoginActivity, PhoneInputActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_phone_login).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PhoneInputActivity::class.java.name, next.component?.className)
        val input = Robolectric.buildActivity(PhoneInputActivity::class.java, next).setup().get()
        input.findViewById<EditText>(R.id.mPhone).setText(phone)
        input.findViewById<View>(R.id.next).performClick()
        return login to input
    }

    private fun typeCode(input: PhoneInputActivity, code: String) {
        // The code step counts as shown once a code_hidden view exists, and the code is then set
        // into that field.
        assertTrue("code screen shown", idleUntil { input.findViewById<View>(R.id.code_hidden) != null })
        input.findViewById<EditText>(R.id.code_hidden).setText(code)
    }

    @Test
    fun backendCodeSignsInExistingAccountAndGoesHome() {
        useService(1)
        backend.store().insert("users", JsonParser.parseString(
            """{"id":"21","firebaseId":"c2-user","phone":"0912345678","fullName":"Lan Tran"}"""))
        val (login, input) = enterPhone("0912345678")

        // The code is taken from the first SMS session the store recorded.
        assertTrue(idleUntil { backend.store().list("client.smsSessions").isNotEmpty() })
        val code = backend.store().list("client.smsSessions")[0].get("code").asString
        typeCode(input, code)

        assertTrue("reaches the splash", idleUntil(8000) {
            // Success is SplashActivity being started from the login activity, not from the input
            // screen.
            shadowOf(login).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        // The user ends signed in as the seeded user's firebaseId, not as a new account.
        assertEquals("c2-user", FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun firebaseCodeForNewNumberGoesToCreateAccount() {
        useService(0)
        val (login, input) = enterPhone("0987654321")
        // The number is looked up in the +84 form: the leading 0 of the local number is dropped
        // and the country code put in front.
        assertTrue(idleUntil { PhoneAuthProvider.codeFor("+84987654321") != null })
        typeCode(input, PhoneAuthProvider.codeFor("+84987654321")!!)

        assertTrue("asks to register", idleUntil(8000) {
            shadowOf(login).peekNextStartedActivity()?.component?.className == CreateAccountActivity::class.java.name })
        // A number with no account still ends signed in to Firebase with that number, but is sent
        // on to CreateAccountActivity.
        assertEquals("+84987654321", FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }

    @Test
    fun wrongBackendCodeShowsErrorAndStaysSignedOut() {
        useService(1)
        val (_, input) = enterPhone("0912345678")
        assertTrue(idleUntil { backend.store().list("client.smsSessions").isNotEmpty() })
        val code = backend.store().list("client.smsSessions")[0].get("code").asString
        // The code typed always differs from the issued one: 111111 when the issued code is
        // 000000, otherwise 000000.
        typeCode(input, if (code == "000000") "111111" else "000000")

        val error = input.findViewById<TextView>(R.id.error)
        assertTrue(idleUntil { error.visibility == View.VISIBLE })
        assertEquals(input.getString(R.string.s_err_login_code_invaild), error.text.toString())
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun invalidPhoneShowsErrorAndSendsNoCode() {
        useService(1)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_phone_login).performClick()
        val input = Robolectric.buildActivity(PhoneInputActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The error shows right after the text is set, with no click, and Next stays unclickable,
        // so no code request can be sent.
        input.findViewById<EditText>(R.id.mPhone).setText("0123")

        val error = input.findViewById<TextView>(R.id.error_phone)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(input.getString(R.string.common_error_phone_invalid), error.text.toString())
        assertTrue(!input.findViewById<View>(R.id.next).isClickable)
    }
}
