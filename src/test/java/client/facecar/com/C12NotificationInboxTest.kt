/*
 * Seeds an active manifest and three notifications of types 110, 100 and 0 in the stub backend,
 * opens MainActivity's notification tab and waits until all three titles are visible. Taps then
 * check the routing: type 110 opens WebViewActivity, and type 0 opens NotificationActivity. Type
 * 100 opens ManifestActivity, carrying the manifest whose id is in the notification's extra.
 */
package client.facecar.com

import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.tapRow
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.screens.activities.NotificationActivity
import client.facecar.com.ui.notification.ManifestActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import testsupport.visibleTexts

/** C12: the inbox tab lists the passenger's notifications; a tap opens a web page, an advert or the notification. */
@RunWith(RobolectricTestRunner::class)
class C12NotificationInboxTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun inboxListsAndOpensEachKind() {
        PassengerTestSupport.signInPassenger()
        val s = backend.store()
        // Id 31 matches the "extra" of notification n2, which is how its tap leads to this
        // manifest and its title "Summer ride".
        s.insert("data.manifests", """{"id":31,"active":true,"title":"Summer ride","code":"SUMMER"}""")
        s.insert("data.notifications", """{"id":"n1","type":110,"title":"Road works","extra":"https://rides.example/roads","createdAt":"3000"}""")
        s.insert("data.notifications", """{"id":"n2","type":100,"title":"Summer deal","extra":"31","createdAt":"2000"}""")
        // createdAt values are strings here; n3 has a body and no extra.
        s.insert("data.notifications", """{"id":"n3","type":0,"title":"Welcome aboard","body":"Hello","createdAt":"1000"}""")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.notification
        val root = main.window.decorView
        waitUntil { visibleTexts(root).containsAll(listOf("Road works", "Summer deal", "Welcome aboard")) }

        tapRow(root, "Road works")
        // nextStartedActivity removes the intent from the queue, so each later check sees only the
        // activity its own tap started.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)

        // The web page and notification taps are asserted at once, so those screens must be
        // started synchronously; the advert tap is polled for instead.
        tapRow(root, "Welcome aboard")
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        tapRow(root, "Summer deal")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val advert = shadowOf(main).nextStartedActivity
        assertEquals(ManifestActivity::class.java.name, advert.component?.className)
        // The test does not rely on the extra's key: it scans every extra for the single Manifest
        // and checks it is the seeded one.
        assertEquals("Summer ride", advert.extras!!.keySet().map { advert.extras!!.get(it) }.filterIsInstance<Manifest>().single().title)
    }
}
