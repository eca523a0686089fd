/*
 * Checks the wallet screens against a stubbed backend. The recent list shows three rows plus a
 * link to the full history. The main balance adds approved and pending credit, and a row opens its
 * detail. The home's wallet tab starts the history and the top-up screens. Each test signs in
 * right after the backend starts, and teardown lets pending work settle before stopping it.
 * Transactions are seeded straight into the store, with times counted back from now.
 */
package client.facecar.com

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.USER_ID
import client.facecar.com.WalletTestSupport.signIn
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment
import client.facecar.com.ui.wallet.WalletGeneralActivity
import client.facecar.com.ui.wallet.transaction.TransactionHistory
import com.google.android.material.bottomnavigation.BottomNavigationView
import client.facecar.com.utils.Utils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.idle
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity
import vn.solbetor.androidx.taxi.findFragment

/** C16: the wallet shows the balance from the backend and its transactions; a tap opens the detail; the home's wallet tab tops up and opens the history. */
@RunWith(RobolectricTestRunner::class)
class C16WalletTest {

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

    /**
     * Expected money text, built like the screen builds it: the price formatted by Utils inside
     * the common money format resource.
     */
    private fun money(v: Long, activity: WalletGeneralActivity) =
        String.format(activity.getString(R.string.common_format_money), Utils.formatPrice(v))

    /**
     * Seeds a transaction from the signed-in user with amount 10000 × id, dated minutesAgo before
     * now. Called with ids 1 to 5 and the same minutes, id 1 is the newest and id 5 the oldest.
     */
    private fun seedTransaction(id: Int, minutesAgo: Int) {
        val at = System.currentTimeMillis() - minutesAgo * 60_000L
        backend.store().insert("home.transactions", JsonObject().apply {
            addProperty("id", id); addProperty("transactionDate", at); addProperty("createdAt", at)
            addProperty("amount", 10000.0 * id); addProperty("accountFrom", USER_ID); addProperty("accountTo", 2)
            addProperty("balanceType", 3); addProperty("referType", 40001); addProperty("description", "Trip $id")
        })
    }

    @Test
    fun recentThreeThenFullHistory() {
        // Five seeded, three expected in the recent list, with the extra link leading to all five.
        for (i in 1..5) seedTransaction(i, i)
        val activity = Robolectric.buildActivity(WalletGeneralActivity::class.java).setup().get()
        val recent = activity.findViewById<RecyclerView>(R.id.ry_recent_transaction)
        waitUntil("three recent rows") { recent.adapter!!.itemCount == 3 }
        val extra = activity.findViewById<TextView>(R.id.tv_extra)
        assertEquals(android.view.View.VISIBLE, extra.visibility)
        extra.performClick()
        // The history activity is built by hand from the intent the link started, since
        // Robolectric only records it.
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val history = Robolectric.buildActivity(client.facecar.com.ui.wallet.transaction.TransactionHistory::class.java, intent).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("all five in the history") { rows.adapter!!.itemCount == 5 }
    }

    @Test
    fun balanceTransactionsAndDetail() {
        val store = backend.store()
        // The main balance is expected to be credit plus creditPending: 50000 + 20000 = 70000. The
        // approved line shows credit alone, 50000.
        store.put("data.wallet", "wallet", JsonObject().apply { addProperty("credit", 50000); addProperty("creditPending", 20000) })
        val now = System.currentTimeMillis()
        store.insert("home.transactions", JsonObject().apply {
            addProperty("id", 901); addProperty("transactionDate", now - 60_000); addProperty("createdAt", now - 60_000)
            // Sent to the signed-in user, and the row below is expected to show it with a plus
            // sign: +30.000đ.
            addProperty("amount", 30000.0); addProperty("accountFrom", 1); addProperty("accountTo", USER_ID)
            addProperty("balanceType", 3); addProperty("type", 1); addProperty("status", 1); addProperty("referType", 40001); addProperty("description", "Top up by MoMo")
        })

        val activity = Robolectric.buildActivity(WalletGeneralActivity::class.java).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tv_main_balance)
        waitUntil("balance shown") { balance.text.toString() == money(70000, activity) }
        assertEquals(money(50000, activity), activity.findViewById<TextView>(R.id.tv_credit_approved).text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.ry_recent_transaction)
        waitUntil("transaction row") { list.adapter!!.itemCount == 1 }
        // Measures and lays out the list by hand at 1080×1920, so the adapter creates view holders
        // that findViewHolderForAdapterPosition can return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        waitUntil("row bound") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("+30.000đ", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_transaction).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.view_Transaction).performClick()

        // The detail is shown inside the same activity, so its fields are looked up on the
        // activity itself.
        waitUntil("detail shown") { activity.findViewById<TextView>(R.id.id_transaction)?.text?.toString() == "901" }
        assertEquals("Top up by MoMo", activity.findViewById<TextView>(R.id.description).text.toString())
        // For this seeded top-up, the type line is expected to read as the recharge label.
        assertEquals(activity.getString(R.string.s_recharge), activity.findViewById<TextView>(R.id.type).text.toString())
    }

    @Test
    fun walletTabTopUpAndMore() {
        for (i in 1..5) seedTransaction(i, i)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item switches the bottom navigation to the wallet graph, which hosts the
        // wallet tab fragment.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.graph_vato_pay
        lateinit var tab: View
        // The wait also keeps the tab's view once the fragment has one, for the lookups below.
        waitUntil("wallet tab") { findFragment(main, HomeEcoVATOPayFragment::class.java)?.view?.also { tab = it } != null }
        waitUntil("more offered") { tab.findViewById<TextView>(R.id.tv_extra).visibility == View.VISIBLE }
        tab.findViewById<TextView>(R.id.tv_extra).performClick()
        assertEquals(TransactionHistory::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        idle()   // ButterKnife's debounce lets the next click through
        tab.findViewById<View>(R.id.view_recharge).performClick()
        val topUp = shadowOf(main).nextStartedActivityForResult
        assertEquals(RechargeActivity::class.java.name, topUp.intent.component?.className)
        // The tab uses the wallet screen's Napas recharge request code for the top-up activity.
        assertEquals(WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS, topUp.requestCode)
    }
}
