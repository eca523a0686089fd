/*
 * Checks the amount rules of the top-up flow for one channel, and that the top-up entry hides when
 * no channel is active. The first test opens the wallet with the recharge action and picks the
 * only listed channel. It then types amounts that break each rule in turn, reading the error text
 * and the Continue button after each. The activity controller is kept in a field so teardown can
 * pause, stop and destroy it before the backend stops.
 */
package client.facecar.com

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.signIn
import testsupport.waitUntil
import client.facecar.com.ui.wallet.WalletGeneralActivity
import client.facecar.com.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.idle

/** C17 rules: the channel's limits and steps of 10.000 gate Continue; no active channel, no top-up. */
@RunWith(RobolectricTestRunner::class)
class C17AmountRulesTest {
    private lateinit var backend: BackendStub
    private var screen: ActivityController<WalletGeneralActivity>? = null

    @Before
    fun setUp() { backend = BackendStub.start(); signIn() }

    @After
    fun tearDown() { WalletTestSupport.settle(); screen?.pause()?.stop()?.destroy(); backend.stop() }

    /**
     * Expected amount label: the formatted price followed by the money suffix. The quick-amount
     * button and both limit errors are checked against it.
     */
    private fun money(a: WalletGeneralActivity, v: Long) = Utils.formatPrice(v) + a.getString(R.string.s_money)

    @Test
    fun amountLimitsAndSteps() {
        backend.store().insert("data.topups", mapOf("id" to 2, "type" to 2, "name" to "ZaloPay", "active" to true,
            "min" to 100000, "max" to 1000000, "options" to listOf(100000, 300000, 500000)))
        screen = Robolectric.buildActivity(WalletGeneralActivity::class.java,
            Intent("client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge")).setup()
        val a = screen!!.get()
        val rows = a.findViewById<LinearLayout>(R.id.ln_item_payment)
        waitUntil("channels listed") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        waitUntil("amount screen") { a.findViewById<View>(R.id.edit_input_money) != null }
        val input = a.findViewById<EditText>(R.id.edit_input_money)
        val error = a.findViewById<TextView>(R.id.tv_error_input_money)
        val next = a.findViewById<View>(R.id.btn_continue)
        assertEquals(money(a, 300000), a.findViewById<TextView>(R.id.btn_input_money_2).text.toString())

        // idle() runs the pending main-looper work from the text change before the error and the
        // button are read.
        fun type(v: String) { input.setText(v); idle() }
        // 90000 < 100000, so the minimum error names 100000.
        type("90000")
        assertEquals(a.getString(R.string.m_error_recharge_minimum_input, money(a, 100000)), error.text.toString())
        assertFalse(next.isEnabled)
        // 1010000 > 1000000, so the maximum error names 1000000.
        type("1010000")
        assertEquals(a.getString(R.string.m_error_recharge_maximum_input, money(a, 1000000)), error.text.toString())
        assertFalse(next.isEnabled)
        // 155000 is within the limits but leaves 5000 over a multiple of 10000, so the step error
        // shows.
        type("155000")
        assertEquals(a.getString(R.string.m_error_withdraw_not_multiples_10k), error.text.toString())
        assertFalse(next.isEnabled)
        // 150000 passes all three checks. The field is then reformatted in place with the price
        // grouping.
        type("150000")
        assertFalse(error.isShown)
        assertTrue(next.isEnabled)
        assertEquals(Utils.formatPrice(150000), input.text.toString())
    }

    @Test
    fun noActiveChannelHidesTopUp() {
        // The only channel is inactive, so the wallet is expected to hide the top-up item.
        backend.store().insert("data.topups", mapOf("id" to 4, "type" to 4, "name" to "MoMo", "active" to false, "min" to 50000, "max" to 2000000))
        screen = Robolectric.buildActivity(WalletGeneralActivity::class.java).setup()
        val recharge = screen!!.get().findViewById<View>(R.id.item_recharge)
        waitUntil("top-up hidden") { recharge.visibility == View.GONE }
    }
}
