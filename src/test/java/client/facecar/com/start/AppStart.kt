package client.facecar.com.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.stub.BackendStub
import client.facecar.com.screens.activities.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.LocationOnDevice
import testsupport.grantLocation
import testsupport.visibleTexts

/**
 * The README's start command (`mvn -Pstart test`): Robolectric hosts the app. It starts the backend stand-in,
 * lets the app build VATOApp from the manifest, launches the launcher SplashActivity and lets the main looper
 * run, printing each screen the app opens and its visible texts, then goes on to the next screen it opens.
 * `-Dstart.user=<uid>` starts signed in as that user (a profile is seeded in the Database stand-in first).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val backend = BackendStub.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("app: ${app.javaClass.name}")
            grantLocation()
            LocationOnDevice.moveTo(10.7769, 106.7009)
            System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { signIn(it, backend) }

            var intent: Intent? = Intent(app, SplashActivity::class.java)
            var screens = 0
            while (intent != null && screens < Integer.getInteger("start.screens", 3)) {
                val activity = launch(intent)
                screens++
                println("screen: ${activity.javaClass.name}")
                visibleTexts(activity.window.decorView).forEach { println("  text: $it") }
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            backend.stop()
        }
    }

    private fun signIn(uid: String, backend: BackendStub) {
        FirebaseAuth.getInstance().signInWithCustomToken(uid)
        idle(Duration.ofMillis(200))
        val db = FirebaseDatabase.getInstance().reference
        db.child("User").child(uid).setValue(mapOf("id" to 1, "firebaseId" to uid, "phone" to "+84900000001", "fullName" to "Local User"))
        db.child("Client").child(uid).setValue(mapOf("id" to 1, "active" to true))
        backend.store().put("taxi.users", 1, mapOf("id" to 1, "full_name" to "Local User", "phone" to "+84900000001"))
        println("signed in as $uid")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(Duration.ofSeconds(3))
        return activity
    }

    private fun idle(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time.toMillis()
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }
}
