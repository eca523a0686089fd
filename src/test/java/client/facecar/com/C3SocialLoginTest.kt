/*
 * Tests Google and Facebook sign-in by playing the part of each provider's sign-in screen. The
 * test captures the activity that LoginActivity starts for a result and sends back the result
 * intent itself. For Google that result is a GoogleSignInAccount carrying an unsigned ID token
 * from idToken. For Facebook it is a Parcelable built by calling
 * LoginClient.Result.createTokenResult through reflection. Each test then checks which screen
 * LoginActivity starts next and which provider the Firebase user carries. Before each test, setUp
 * signs out, removes the LoginViewModel instance, grants location and starts the manifest
 * providers.
 */
package client.facecar.com

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.stub.BackendStub
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.login.GoogleLoginActivity
import client.facecar.com.ui.login.LoginActivity
import client.facecar.com.ui.login.LoginViewModel
import client.facecar.com.ui.login.PhoneInputActivity
import client.facecar.com.utils.Constants
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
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
import android.os.Bundle
import android.os.Parcelable
import java.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit
import testsupport.grantLocation

/** C3: Google and Facebook sign-in, from what the sign-in screen hands back, through LoginViewModel.checkingSocialAuth. */
@RunWith(RobolectricTestRunner::class)
class C3SocialLoginTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        FirebaseAuth.getInstance().signOut()
        LoginViewModel.removeInstance()
        grantLocation()
        startManifestProviders()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a JWT-shaped string from unpadded base64url parts: a header with alg none, a payload
     * with sub, name and an email made from sub, and an empty signature after the last dot.
     */
    private fun idToken(sub: String, name: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        return b64.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            b64.encodeToString("""{"sub":"$sub","name":"$name","email":"$sub@mail.example"}""".toByteArray()) + "."
    }

    /** LoginActivity -> Google button -> GoogleLoginActivity, which hands back the signed-in account. */
    private fun signInWithGoogle(sub: String, name: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.img_google).performClick()
        // nextStartedActivityForResult keeps the request, so the result below can be delivered
        // against its intent.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(GoogleLoginActivity::class.java.name, request.intent.component?.className)
        // The account holds the token from idToken and an expiry one hour after now, counted in
        // seconds because the millisecond time is divided by 1000.
        val account = GoogleSignInAccount.zaa("""{"id":"$sub","tokenId":"${idToken(sub, name)}","email":"$sub@mail.example",
            "displayName":"$name","expirationTime":${System.currentTimeMillis() / 1000 + 3600},"obfuscatedIdentifier":"$sub","grantedScopes":[]}""")
        // Delivered as RESULT_OK with the account under Constants.Keys.kGoogleAccount.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Constants.Keys.kGoogleAccount, account))
        return login
    }

    @Test
    fun newGoogleAccountIsAskedForAPhoneNumber() {
        val login = signInWithGoogle("g-301", "Hoa Le")

        assertTrue("asks for a phone", idleUntil {
            shadowOf(login).peekNextStartedActivity()?.component?.className == PhoneInputActivity::class.java.name })
        val user = FirebaseAuth.getInstance().currentUser!!
        // A new account must come back as a Firebase user signed in with the Google provider.
        assertTrue(user.providerData.any { it.providerId == GoogleAuthProvider.PROVIDER_ID })
    }

    @Test
    fun googleAccountLinkedToAPhoneWithAnAccountGoesHome() {
        // An earlier session: this Google account was linked to the phone 0945000302, which has an account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken("g-302", "Tuan Vo"), null))
        // Setup for the linked case: sign in with Google, verify the phone through
        // PhoneAuthProvider, link that phone credential to the user, then store a backend user
        // with the same firebaseId and phone.
        idleUntil(200) { false }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var verificationId: String? = null
        // The callbacks only record the verification id sent with the code; 30 seconds is the
        // timeout passed to verifyPhoneNumber.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+84945000302", 30, TimeUnit.SECONDS, host,
            object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(c: PhoneAuthCredential) {}
                override fun onVerificationFailed(e: FirebaseException) {}
                override fun onCodeSent(id: String, t: PhoneAuthProvider.ForceResendingToken) { verificationId = id }
            })
        idleUntil { verificationId != null }
        val user = FirebaseAuth.getInstance().currentUser!!
        // PhoneAuthProvider.lastCode supplies the code, paired with the recorded verification id,
        // to build the credential that is linked.
        user.linkWithCredential(PhoneAuthProvider.getCredential(verificationId!!, PhoneAuthProvider.lastCode()))
        idleUntil(200) { false }
        backend.store().insert("users", JsonParser.parseString(
            """{"id":"32","firebaseId":"${user.uid}","phone":"0945000302","fullName":"Tuan Vo"}"""))
        signInWithProfile(user.uid, 32, "0945000302", "Tuan Vo")
        // Signing out here makes the sign-in below start with no current user while the
        // Google-phone link stays in place.
        FirebaseAuth.getInstance().signOut()

        // Uses the same Google id as the earlier session, so the expected next screen is
        // SplashActivity rather than the phone input.
        val login = signInWithGoogle("g-302", "Tuan Vo")

        assertTrue("goes home", idleUntil(8000) {
            shadowOf(login).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
    }

    /** LoginActivity -> Facebook button -> FacebookActivity (started by the SDK's LoginManager), which hands back a token. */
    @Test
    fun facebookSignInIsExchangedAndAsksForAPhoneNumber() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.img_facebook).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, request.intent.component?.className)

        // What FacebookActivity's login fragment sets as its result: LoginClient.Result.createTokenResult(request, token).
        val loginRequest = request.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // Token for user fb-303 under the SDK's application id, expiring one hour from now.
        val token = AccessToken("fb-token-303", FacebookSdk.getApplicationId(), "fb-303", listOf("email"), null, null,
            AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), Date(System.currentTimeMillis() + 3_600_000))
        // createTokenResult is found by name using the request's runtime class, made accessible,
        // and called as a static method with a null receiver.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult",
            loginRequest.javaClass, AccessToken::class.java).apply { isAccessible = true }.invoke(null, loginRequest, token) as Parcelable
        // The result goes back under the LoginFragment result key inside the extras bundle.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtras(Bundle().apply { putParcelable("com.facebook.LoginFragment:Result", result) }))

        assertTrue("asks for a phone", idleUntil {
            shadowOf(login).peekNextStartedActivity()?.component?.className == PhoneInputActivity::class.java.name })
        val user = FirebaseAuth.getInstance().currentUser!!
        // The Firebase user must carry the Facebook provider after the token exchange.
        assertTrue(user.providerData.any { it.providerId == FacebookAuthProvider.PROVIDER_ID })
    }
}
