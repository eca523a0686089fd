/*
 * Seeds three top-up channels and one verified card, then drives RechargeActivity through its
 * navigation graph. The channels have ids 1, 2 and 4, each with min 50 000, max 5 000 000 and
 * presets 100 000, 200 000 and 500 000. choose picks a payment row and types an amount, and
 * confirm moves to the confirm destination and presses its button. Each test then checks the
 * current destination, the orders in data.topupOrders, a started activity, a WebView load or a
 * shown dialog.
 */
package vn.solbetor.androidx.mobile

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.signIn
import testsupport.tapItem
import testsupport.texts
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity

/** M3: top up the wallet through graph_recharge (main -> confirm -> verify) and its payment channels. */
@RunWith(RobolectricTestRunner::class)
class M3RechargeTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn("m3-user")
        // Resets Dialog's static showing state, so a dialog left by an earlier test does not block
        // the install prompt checked below.
        testsupport.clearMessageBanner()
        val options = listOf(100000, 200000, 500000)
        backend.store().insert("data.topups", mapOf("id" to 1, "type" to 1, "name" to "Napas", "active" to true, "min" to 50000, "max" to 5000000, "options" to options))
        backend.store().insert("data.topups", mapOf("id" to 2, "type" to 2, "name" to "ZaloPay", "active" to true, "min" to 50000, "max" to 5000000, "options" to options))
        backend.store().insert("data.topups", mapOf("id" to 4, "type" to 4, "name" to "MoMo", "active" to true, "min" to 50000, "max" to 5000000, "options" to options))
        // The only card, so it is row 0 of the card list in cardTopUpGoesToIssuerVerification.
        backend.store().insert("data.cards", mapOf("id" to "42", "scheme" to "ATM", "number" to "9704 **** 1234", "verify" to true))
    }

    @After
    fun tearDown() = backend.stop()

    private fun open(): RechargeActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        RechargeActivity.startForResult(3, caller)
        // Built from the captured for-result intent, so the screen gets the extras startForResult
        // put in it.
        return Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
    }

    /**
     * Id of the graph's current destination, or null while the graph has none.
     */
    private fun destination(screen: RechargeActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.graph_recharge) as NavHostFragment).navController.currentDestination?.id

    /** Picks row [row] of [listId], types [amount] and continues; returns the Continue button. */
    private fun choose(screen: RechargeActivity, listId: Int, row: Int, amount: String): View {
        val list = screen.findViewById<RecyclerView>(listId)
        // Rows arrive from the backend asynchronously, so the row is tapped only once the adapter
        // holds more than [row] items.
        waitUntil { (list.adapter?.itemCount ?: 0) > row }
        tapItem(list, row)
        screen.findViewById<EditText>(R.id.edit_input_money).setText(amount)
        // Returned unclicked, so a test can first check whether the typed amount enabled it.
        return screen.findViewById(R.id.btn_continue)
    }

    private fun confirm(screen: RechargeActivity, continueButton: View) {
        continueButton.performClick()
        // Both checks are needed, because the destination can change before the fragment's view
        // with btn_confirm exists.
        waitUntil { destination(screen) == R.id.rechargeConfirmFragment && screen.findViewById<View>(R.id.btn_confirm) != null }
        screen.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun cardTopUpGoesToIssuerVerification() {
        val screen = open()
        confirm(screen, choose(screen, R.id.recycler_view_card, 0, "200000"))

        waitUntil { destination(screen) == R.id.rechargeVerifyFragment }
        // single() also asserts that exactly one order was created.
        val order = backend.store().list("data.topupOrders").single()
        assertEquals("NAPAS_AtmCard", order.get("channel").asString)
        assertEquals(200000.0, order.get("amount").asDouble, 0.0)
        assertEquals("PENDING", order.get("status").asString)
        val web = shadowOf(screen.findViewById<WebView>(R.id.webview))
        // The verification page loads its HTML after the order exists, so the test polls until a
        // load with a base URL has happened.
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("orderId=" + order.get("id").asString))
    }

    @Test
    fun amountBelowMinimumCannotContinue() {
        val screen = open()
        // Row 0 of the e-wallet list. 20 000 is below every channel's min of 50 000.
        val next = choose(screen, R.id.recycler_view_e_wallet, 0, "20000")

        assertFalse(next.isEnabled)
        // single() requires the note view to hold exactly one text.
        assertTrue(texts(screen.findViewById(R.id.tv_note_for_user_recharge)).single().startsWith("The smallest amount is"))
    }

    @Test
    fun unpaidMoMoCreditsNothing() {
        val screen = open()
        // Row 1 of the e-wallet list is the channel named MoMo in this test.
        confirm(screen, choose(screen, R.id.recycler_view_e_wallet, 1, "100000"))

        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // Takes the started intent, whose data must mention momo. No order is stored for it, and
        // the screen stays open.
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.contains("momo"))
        assertTrue(backend.store().list("data.topupOrders").isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun channelWithoutPresetsTakesATypedAmount() {
        // Empties the presets of record 2, the channel these tests expect at e-wallet row 0.
        backend.store().update("data.topups", 2, mapOf("options" to emptyList<Int>()))
        val screen = open()
        val next = choose(screen, R.id.recycler_view_e_wallet, 0, "100000")

        // With no presets, a typed 100 000 lies inside 50 000 to 5 000 000 and enables Continue.
        assertTrue(next.isEnabled)
        confirm(screen, next)
        waitUntil { backend.store().list("data.topupOrders").isNotEmpty() }
        assertEquals(100000.0, backend.store().list("data.topupOrders").single().get("amount").asDouble, 0.0)
    }

    @Test
    fun zaloPayNotInstalledAsksToInstallIt() {
        val screen = open()
        confirm(screen, choose(screen, R.id.recycler_view_e_wallet, 0, "100000"))

        val install = screen.getString(R.string.recharge_require_install_zalo_pay)
        // The prompt text is read from the app's resources. The latest dialog must be showing and
        // contain it.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains(install) } == true }
        // Exactly one order exists, and it stays PENDING when the wallet app is missing.
        assertEquals("PENDING", backend.store().list("data.topupOrders").single().get("status").asString)
    }
}
