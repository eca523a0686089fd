package client.facecar.com

import android.Manifest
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
        assertTrue(app is VATOApp)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun signedInGoesToCheckIn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FirebaseAuth.getInstance().signInWithCustomToken("c1-operator")
        val db = FirebaseDatabase.getInstance().reference
        db.child("User/c1-operator").setValue(mapOf("id" to 11, "firebaseId" to "c1-operator", "phone" to "0912000111", "fullName" to "Op One"))
        db.child("Client/c1-operator").setValue(mapOf("id" to 11, "active" to true))
        shadowOf(Looper.getMainLooper()).idle()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CheckInActivity::class.java.name, next.component?.className)
    }

    @Test
    fun signedInWithoutClientProfileGoesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FirebaseAuth.getInstance().signInWithCustomToken("c1-no-profile")
        FirebaseDatabase.getInstance().reference.child("User/c1-no-profile")
            .setValue(mapOf("id" to 12, "firebaseId" to "c1-no-profile", "fullName" to "No Client"))
        shadowOf(Looper.getMainLooper()).idle()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
