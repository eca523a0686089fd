package client.facecar.com

import android.Manifest
import android.os.Looper
import backend.stub.BackendStub
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.login.LoginActivity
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

/** C1: the app starts from VATOApp and SplashActivity and routes a signed-out user to LoginActivity. */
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
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is VATOApp)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }
}
