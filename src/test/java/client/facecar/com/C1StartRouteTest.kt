/*
 * Checks where SplashActivity routes a user in three sign-in states. A stub backend is started and
 * stopped around each test, and location permission is granted before each splash is built. Each
 * test builds the splash, advances the main looper by three seconds and reads the first activity
 * the splash started. A signed-out user and a user signed in through a custom token whose database
 * User record lacks a client profile must both reach LoginActivity. A user set up by
 * signInWithProfile must reach CheckInActivity.
 */
package client.facecar.com

import android.os.Looper
import backend.stub.BackendStub
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.ui.login.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.grantLocation

/** C1: the app starts from VATOApp and SplashActivity and routes a signed-out user to LoginActivity, a signed-in one to CheckInActivity. */
@RunWith(RobolectricTestRunner::class)
class C1StartRouteTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun signedOutGoesToLogin() {
        FirebaseAuth.getInstance().signOut()
        val app = RuntimeEnvironment.getApplication()
        // This test also checks that the application instance under test is VATOApp.
        assertTrue(app is VATOApp)
        grantLocation()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the looper clock forward by three seconds and runs the work due in that
        // window. A route posted later than that would find no started activity here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun signedInGoesToCheckIn() {
        grantLocation()
        signInWithProfile("c1-operator", 11, "0912000111", "Op One")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CheckInActivity::class.java.name, next.component?.className)
    }

    @Test
    fun signedInWithoutClientProfileGoesToLogin() {
        grantLocation()
        FirebaseAuth.getInstance().signInWithCustomToken("c1-no-profile")
        // This record has an id, a firebaseId and a fullName and nothing else; it is written right
        // after signing in with the same custom token.
        FirebaseDatabase.getInstance().reference.child("User/c1-no-profile")
            .setValue(mapOf("id" to 12, "firebaseId" to "c1-no-profile", "fullName" to "No Client"))
        // The looper is idled after the sign-in and the write, before the splash is built, so
        // their main-thread callbacks have already run.
        shadowOf(Looper.getMainLooper()).idle()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
