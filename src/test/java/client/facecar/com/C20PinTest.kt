/*
 * Drives the wallet PIN flows of the profile screen against BackendStub and checks both the screen
 * and the pin record that the store keeps under home.account. Each test seeds a PIN if it needs
 * one and opens the profile through open(). It then types codes into a pass-code pad with typePin
 * and checks toasts, on-screen texts and storedPin(). setUp starts BackendStub and signs in before
 * every test, and tearDown settles and stops it afterwards.
 */
package client.facecar.com

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.dialogTexts
import client.facecar.com.WalletTestSupport.signIn
import client.facecar.com.WalletTestSupport.typePin
import testsupport.waitUntil
import client.facecar.com.ui.profile.ProfileActivity
import client.facecar.com.ui.profile.UpdateZaloPayFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.idle
import testsupport.texts

/** C20: the wallet PIN from the profile screen: create (entered twice), change (current, new, confirm), reset with the staff code, and its checks. */
@RunWith(RobolectricTestRunner::class)
class C20PinTest {

    /**
     * Started in setUp and stopped in tearDown; its store holds the PIN that storedPin and the
     * seeding lines read and write.
     */
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
        testsupport.clearMessageBanner()
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    /**
     * JsonObject.get gives null for a missing member, so this yields null both before any pin
     * record exists and when the record has no pin member, which lets wait conditions be checked
     * before the PIN is saved.
     */
    private fun storedPin() = backend.store().get("home.account", "pin")?.get("pin")?.asString

    /**
     * labelRes is the wording the change_pin label must show before it is clicked: s_create_pin in
     * the test that seeds nothing and s_change_pin where a PIN was seeded, so each test starts in
     * the flow it expects.
     */
    private fun open(labelRes: Int): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val label = activity.findViewById<TextView>(R.id.change_pin)
        waitUntil("PIN entry offered") { label.text.toString() == activity.getString(labelRes) }
        label.performClick()
        idle()
        return activity
    }

    @Test
    fun createPinEnteredTwice() {
        val activity = open(R.string.s_create_pin)
        // In the create flow the pad sits inside the fragment hosted at view_change_pin, while the
        // change and reset flows reach it through the pin_code view.
        val pad = activity.supportFragmentManager.findFragmentById(R.id.view_change_pin)!!.requireView()
            .findViewById<View>(R.id.pass_code_view)
        typePin(pad, "135790")
        // The second entry differs from the first in its last digit, which must raise the
        // not-match toast.
        typePin(pad, "135791")
        assertEquals(activity.getString(R.string.regislv2_pin_not_match), ShadowToast.getTextOfLatestToast())
        // After the mismatch, one more entry equal to the first is enough for 135790 to be stored.
        typePin(pad, "135790")
        waitUntil("PIN stored") { storedPin() == "135790" }
        // Once a PIN exists the same label switches to the change wording, which is the state the
        // other tests seed directly.
        waitUntil("label now offers change") {
            activity.findViewById<TextView>(R.id.change_pin).text.toString() == activity.getString(R.string.s_change_pin)
        }
    }

    @Test
    fun changePinChecksOldAndConfirmation() {
        // Seeds a current PIN so that open() finds the change wording on the label.
        backend.store().put("home.account", "pin", JsonObject().apply { addProperty("pin", "111111") })
        val activity = open(R.string.s_change_pin)
        val pad = activity.findViewById<View>(R.id.pin_code).findViewById<View>(R.id.pass_code_view)
        typePin(pad, "111111")
        // A new PIN equal to the current one is refused with pin_match_oldpin, and the next entry
        // is again taken as the new PIN.
        typePin(pad, "111111")
        assertEquals(activity.getString(R.string.pin_match_oldpin), ShadowToast.getTextOfLatestToast())
        typePin(pad, "222222")
        // The new PIN 222222 is followed by a confirmation that differs, which must raise
        // pin_not_match.
        typePin(pad, "222223")
        assertEquals(activity.getString(R.string.pin_not_match), ShadowToast.getTextOfLatestToast())
        typePin(pad, "222222")
        waitUntil("PIN changed") { storedPin() == "222222" }
        waitUntil("success shown") { texts(activity.window.decorView).contains(activity.getString(R.string.pin_change_success)) }
    }

    @Test
    fun wrongCurrentPinIsRejected() {
        backend.store().put("home.account", "pin", JsonObject().apply { addProperty("pin", "111111") })
        val activity = open(R.string.s_change_pin)
        val pad = activity.findViewById<View>(R.id.pin_code).findViewById<View>(R.id.pass_code_view)
        // Wrong current PIN, then a valid new PIN twice; the refusal text is looked for only after
        // the change_pin request has reached BackendStub.
        typePin(pad, "999999"); typePin(pad, "222222"); typePin(pad, "222222")
        waitUntil("change_pin answered") { backend.requests().any { it.path() == "/api/user/change_pin" } }
        waitUntil("error shown") { texts(activity.window.decorView).contains("the current PIN or the reset code is wrong") }
        // After the refusal the stored PIN stays at its seeded value and no success text is on
        // screen.
        assertEquals("111111", storedPin())
        assertTrue(texts(activity.window.decorView).none { it == activity.getString(R.string.pin_change_success) })
    }

    @Test
    fun cashOutChannelWithWrongPinIsRejected() {
        backend.store().put("home.account", "pin", JsonObject().apply { addProperty("pin", "111111") })
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The cash-out channel form is added straight onto the profile's content view instead of
        // being reached by navigation.
        val form = UpdateZaloPayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        form.requireView().findViewById<EditText>(R.id.input_zalo).setText("0912345678")
        // Submitting the number brings up a pad inside the form's pin_code view, where a PIN other
        // than the seeded one is typed.
        form.requireView().findViewById<View>(R.id.complete_zalo).performClick()
        idle()
        typePin(form.requireView().findViewById<View>(R.id.pin_code).findViewById(R.id.pass_code_view), "999999")
        waitUntil("update answered") { backend.requests().any { it.path() == "/user/update-cashout-chanel" } }
        waitUntil("error shown") { dialogTexts().contains("the PIN is wrong") }
        // A refused PIN must leave no cashout record in the store.
        assertEquals(null, backend.store().get("home.account", "cashout"))
    }

    @Test
    fun resetPinWithStaffCode() {
        backend.store().put("home.account", "pin", JsonObject().apply { addProperty("pin", "111111") })
        val activity = open(R.string.s_change_pin)
        val sheet = activity.findViewById<View>(R.id.pin_code)
        // Tapping content_detail on the PIN sheet asks for a reset, and the resetToken then
        // written on the pin record is read back as the staff code.
        sheet.findViewById<View>(R.id.content_detail).performClick()
        waitUntil("reset code issued") { backend.store().get("home.account", "pin")?.get("resetToken") != null }
        val code = backend.store().get("home.account", "pin")!!.get("resetToken").asString
        waitUntil("staff code asked") { texts(sheet).contains(activity.getString(R.string.pin_code_by_staff)) }
        val pad = sheet.findViewById<View>(R.id.pass_code_view)
        // Reset order: staff code first, then the new PIN twice.
        typePin(pad, code)
        typePin(pad, "333333")
        typePin(pad, "333333")
        waitUntil("PIN reset") { storedPin() == "333333" }
    }
}
