/*
 * Signs in, opens ProfileActivity, taps logout and confirms with the latest dialog's btn_2. It
 * then checks four results: Firebase has no current user, the stub saw a request to the logout
 * path, the profile is finishing, and SplashActivity was started. That same intent is used to
 * build the splash, which must start LoginActivity after three idled seconds. In setUp,
 * startManifestProviders runs between starting the backend and signing in.
 */
package client.facecar.com

import android.view.View
import backend.stub.BackendStub
import testsupport.idle
import client.facecar.com.WalletTestSupport.signIn
import testsupport.waitUntil
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.login.LoginActivity
import client.facecar.com.ui.profile.ProfileActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** C20: log out from the profile closes the session, signs out and goes back through the splash to the login screen. */
@RunWith(RobolectricTestRunner::class)
class C20LogoutTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() { backend = BackendStub.start(); startManifestProviders(); signIn() }

    @After
    fun tearDown() { WalletTestSupport.settle(); backend.stop() }

    @Test
    fun logOut() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.btn_logout).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_2).performClick()
        // The remaining checks run only after the sign-out has been observed.
        waitUntil("signed out") { FirebaseAuth.getInstance().currentUser == null }
        assertTrue(backend.requests().any { it.path() == "/api/authenticate/logout" })
        assertTrue(profile.isFinishing)
        val splashIntent = shadowOf(profile).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        // The splash is built from the exact intent the profile started, so any extras on it reach
        // this launch.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
