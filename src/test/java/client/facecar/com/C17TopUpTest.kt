/*
 * Follows a wallet top-up from the channel list through the amount and confirm screens for several
 * channels. The stubbed backend and the MoMo library's test hooks stand in for real payments.
 * Setup starts the backend, signs in, clears the message banner, resets the MoMo stub and seeds
 * four active channels and one inactive one. toConfirm is the shared path for all tests but the
 * last: it checks the list order, picks a channel, keeps the first quick amount and continues to
 * confirm. Each test then taps confirm and checks the stored order, the wallet credit or the
 * started activity.
 */
package client.facecar.com

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.dialogTexts
import testsupport.idle
import client.facecar.com.WalletTestSupport.signIn
import testsupport.tapItem
import testsupport.texts
import testsupport.waitUntil
import client.facecar.com.ui.wallet.WalletGeneralActivity
import client.facecar.com.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.momo.momo_partner.AppMoMoLib
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity

/** C17: top up the wallet: channel -> amount -> confirm, for ZaloPay (no app installed), MoMo and Napas (a saved card); Napas from the wallet. */
@RunWith(RobolectricTestRunner::class)
class C17TopUpTest {
    private lateinit var backend: BackendStub
    private var screen: ActivityController<WalletGeneralActivity>? = null

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
        testsupport.clearMessageBanner()
        // The MoMo singleton keeps queued answers and its last request across tests, so it is
        // reset here.
        AppMoMoLib.getInstance().reset()
        // Every active channel gets the same limits and options. That makes 50000, the first
        // option, the default amount expected in toConfirm.
        val opts = listOf(50000, 100000, 200000)
        for ((type, name) in listOf(1 to "Napas", 2 to "ZaloPay", 3 to "Bank", 4 to "MoMo"))
            backend.store().insert("data.topups", mapOf("id" to type, "type" to type, "name" to name, "active" to true, "min" to 50000, "max" to 2000000, "options" to opts))
        // The inactive channel must not appear among the rows toConfirm lists.
        backend.store().insert("data.topups", mapOf("id" to 5, "type" to 5, "name" to "Off", "active" to false, "min" to 1, "max" to 9))
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        screen?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** Top-up -> [channel] -> the first quick amount -> confirm screen. */
    private fun toConfirm(channel: String): WalletGeneralActivity {
        screen = Robolectric.buildActivity(WalletGeneralActivity::class.java,
            Intent("client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge")).setup()
        val a = screen!!.get()
        val rows = a.findViewById<LinearLayout>(R.id.ln_item_payment)
        waitUntil("channels listed") { rows.childCount > 0 }
        // active channels but the banking one (type 3), then the three fixed card rows
        assertEquals(listOf("Napas", "ZaloPay", "MoMo", a.getString(R.string.str_mastercard), a.getString(R.string.str_visacard),
            a.getString(R.string.str_atmcard)), (0 until rows.childCount).map { texts(rows.getChildAt(it)).single() })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).single() == channel }.performClick()
        // The wait ends once the amount field has been filled with the first quick option.
        waitUntil("amount screen") { a.findViewById<TextView>(R.id.edit_input_money)?.text?.isNotEmpty() == true }
        assertEquals(Utils.formatPrice(50000), a.findViewById<TextView>(R.id.edit_input_money).text.toString())
        a.findViewById<View>(R.id.btn_continue).performClick()
        // The confirm screen is recognised by the channel name it shows.
        waitUntil("confirm screen") { a.findViewById<TextView>(R.id.tv_payment_name)?.text?.toString() == channel }
        assertEquals(a.getString(R.string.s_format_money_with_space, Utils.formatPrice(50000)), a.findViewById<TextView>(R.id.tv_amount_value).text.toString())
        return a
    }

    @Test
    fun zaloPayWithoutTheAppOffersTheStore() {
        val a = toConfirm("ZaloPay")
        a.findViewById<View>(R.id.btn_confirm).performClick()
        // The wait matches the dialog text exactly, so a change in that wording breaks the test.
        waitUntil("install ZaloPay") { dialogTexts().contains("Bạn vui lòng cài đặt ZaloPay trước khi thanh toán") }
        val order = backend.store().list("home.topupOrders").single()
        // Even though payment never got going, one order is stored with the 50000 amount and
        // status UNPAID.
        assertEquals(listOf(50000, "UNPAID"), listOf(order.get("amount").asInt, order.get("status").asString))
    }

    @Test
    fun moMoPaidAnswerIsSentAndCredited() {
        val a = toConfirm("MoMo")
        // Queues the stub's answer to the next payment request: status 0 with a token and a phone.
        // The posted order must carry them as appData and customerNumber.
        AppMoMoLib.getInstance().answerNextRequestForTest(0, "momo-token-1", "0912345678", "ok")
        a.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil("order sent") { backend.store().list("home.topupOrders").isNotEmpty() }
        val order = backend.store().list("home.topupOrders").single()
        assertEquals(listOf("50000", "momo-token-1", "0912345678"), listOf("amount", "appData", "customerNumber").map { order.get(it).asString })
        // The transId ends with an underscore and the user id.
        assertTrue(order.get("transId").asString.endsWith("_${WalletTestSupport.USER_ID}"))
        // No wallet record is seeded in this test, so a credit of 50000 comes from this top-up
        // alone.
        assertEquals(50000, backend.store().get("data.wallet", "wallet").get("credit").asInt)
        waitUntil("top-up closed") { a.isFinishing }
    }

    @Test
    fun moMoPaidOnASecondTryKeepsTheOrderId() {
        val a = toConfirm("MoMo")
        AppMoMoLib.getInstance().answerNextRequestForTest(6, null, null, "cancelled")   // backed out in the MoMo app
        a.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        // The order id the app sent with the first, cancelled request, read back from the stub.
        val firstId = AppMoMoLib.getInstance().lastRequest["orderId"]
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); Thread.sleep(1100)   // past the confirm's debounce
        AppMoMoLib.getInstance().answerNextRequestForTest(0, "momo-token-2", "0912345678", "ok")
        a.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil("order sent") { backend.store().list("home.topupOrders").isNotEmpty() }
        val order = backend.store().list("home.topupOrders").single()
        // The second request reuses the first order id, and single() checks that only one order
        // reached the backend.
        assertEquals(firstId, order.get("transId").asString)
        assertTrue(order.get("transId").asString.endsWith("_${WalletTestSupport.USER_ID}"))
    }

    @Test
    fun napasChannelTopsUpWithASavedCard() {
        // A saved card for the Napas screen to list; its id is stored as a string.
        backend.store().insert("data.cards", mapOf("id" to "42", "scheme" to "ATM", "number" to "9704 **** 1234"))
        val a = toConfirm("Napas")
        a.findViewById<View>(R.id.btn_confirm).performClick()
        // For Napas, confirm starts RechargeActivity for a result instead of paying on this
        // screen.
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(listOf(RechargeActivity::class.java.name, WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS), listOf(next.intent.component?.className, next.requestCode))
        val napas = Robolectric.buildActivity(RechargeActivity::class.java, next.intent).setup().get()
        val cards = napas.findViewById<RecyclerView>(R.id.recycler_view_card)
        waitUntil("saved card") { cards.adapter?.itemCount == 1 }
        tapItem(cards, 0)
        // The amount is typed raw as 50000, equal to the seeded minimum.
        napas.findViewById<TextView>(R.id.edit_input_money).text = "50000"
        napas.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil("Napas confirm") { napas.findViewById<View>(R.id.btn_confirm) != null }
        napas.findViewById<View>(R.id.btn_confirm).performClick()
        // Safe calls keep the wait polling, instead of throwing, while the wallet record is still
        // absent.
        waitUntil("wallet credited") { backend.store().get("data.wallet", "wallet")?.get("credit")?.asInt == 50000 }
    }

    @Test
    fun napasTopUpOpensFromTheWallet() {
        screen = Robolectric.buildActivity(WalletGeneralActivity::class.java).setup()
        val a = screen!!.get()
        val recharge = a.findViewById<View>(R.id.item_recharge)
        // The item shows once the channels load; setup seeds four active ones.
        waitUntil("top-up offered") { recharge.visibility == View.VISIBLE }
        recharge.performClick()
        idle()
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(RechargeActivity::class.java.name, next.intent.component?.className)
        assertEquals(WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS, next.requestCode)
    }
}
