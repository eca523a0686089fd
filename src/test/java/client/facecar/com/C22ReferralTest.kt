/*
 * Checks that the referral screen shows the code seeded in the home.account referral record and
 * that its share button opens a system chooser. The record is seeded before the activity is built.
 * The text shared must be shareText and shareLink joined by a newline.
 */
package client.facecar.com

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.signIn
import testsupport.waitUntil
import client.facecar.com.ui.referral.ReferralActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C22: the referral screen shows the user's code from the backend and shares its text and link. */
@RunWith(RobolectricTestRunner::class)
class C22ReferralTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    @Test
    fun showsCodeAndShares() {
        backend.store().put("home.account", "referral", JsonObject().apply {
            addProperty("code", "LAN2026"); addProperty("shareText", "Ride with me")
            addProperty("shareLink", "https://rides.example/invite/LAN2026"); addProperty("description", "Both of you get 20k")
            // image is left empty; only code, shareText and shareLink are asserted.
            addProperty("image", "")
        })
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv_code)
        waitUntil("code shown") { code.text.toString() == "LAN2026" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_share).visibility)

        activity.findViewById<View>(R.id.tv_share).performClick()
        // The click starts a chooser whose EXTRA_INTENT holds the real send intent, so the text is
        // read from that inner intent and not from the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Ride with me\nhttps://rides.example/invite/LAN2026", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
