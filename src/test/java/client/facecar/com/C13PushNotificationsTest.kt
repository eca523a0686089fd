/*
 * Drives FCMService directly. A new token must appear under the passenger's
 * Client/<uid>/deviceToken path in the Firebase Realtime Database. Pushes built from raw data
 * bundles must be posted as notifications whose content intent depends on the push type and on
 * VATOApp.isInBackground. In the background, type 120 opens MainActivity and type 110 opens
 * WebViewActivity with the extra as its URL; in the foreground the notification carries no content
 * intent.
 */
package client.facecar.com

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import backend.stub.BackendStub
import testsupport.waitUntil
import client.facecar.com.receiver.FCMService
import client.facecar.com.screens.activities.MainActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity

/** C13: a new FCM token is stored for the passenger; pushes are shown and open the screen their type names. */
@RunWith(RobolectricTestRunner::class)
class C13PushNotificationsTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    /**
     * isInBackground is shared state that this test changes, so it is reset here so later tests do
     * not see a backgrounded app.
     */
    @After fun stop() { VATOApp.isInBackground = false; PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun tokenIsStoredAndPushesRouteByType() {
        PassengerTestSupport.signInPassenger()
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.onNewToken("fcm-token-2")
        var token: Any? = null
        // Each poll adds a fresh single-value listener whose answer arrives asynchronously, so a
        // poll may still see an older value; the loop ends only once the stored token reads
        // "fcm-token-2".
        waitUntil {
            FirebaseDatabase.getInstance().getReference("Client/${PassengerTestSupport.UID}/deviceToken")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(s: DataSnapshot) { token = s.value }
                    override fun onCancelled(e: DatabaseError) {}
                })
            token == "fcm-token-2"
        }

        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With the app marked as backgrounded, each push becomes a notification with a content
        // intent that opens a screen.
        VATOApp.isInBackground = true
        service.onMessageReceived(push("120", null, "Your trip is done"))
        service.onMessageReceived(push("110", "rides.example/news", "News"))
        val shown = shadowOf(nm).allNotifications
        // Exactly two, so the count also fails if any notification was posted earlier in this
        // test.
        assertEquals(2, shown.size)
        val screen = shown.first { it.extras.getString("android.title") == "Your trip is done" }
        assertEquals(MainActivity::class.java.name, shadowOf(screen.contentIntent).savedIntent.component?.className)
        val web = shadowOf(shown.first { it.extras.getString("android.title") == "News" }.contentIntent).savedIntent
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("http://rides.example/news", web.getStringExtra("TAG_URL"))

        VATOApp.isInBackground = false
        // Back in the foreground, the push is still posted as a notification, but it must have no
        // content intent.
        service.onMessageReceived(push("120", null, "In the app"))
        assertNull("no screen is opened over a running app",
            shadowOf(nm).allNotifications.first { it.extras.getString("android.title") == "In the app" }.contentIntent)
    }

    /**
     * Builds a RemoteMessage from raw keys: "type" and the optional "extra" as data, with
     * gcm.n.title and gcm.n.body giving the notification's title and body.
     */
    private fun push(type: String, extra: String?, title: String) = RemoteMessage(Bundle().apply {
        putString("type", type)
        extra?.let { putString("extra", it) }
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", "body of $title")
    })
}
