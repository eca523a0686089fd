/*
 * Seeds three payment methods in Firestore and one saved Visa card in the backend store, then
 * books a seat to reach payment. It switches from the default method to the card, then back to
 * cash. The fee shows in the view model's finalPrice: wallet and cash keep the seeded route price
 * of 250000, and the card raises it by 2% to 255000.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK5: the payment list offers what the config supports (cash, wallet, saved cards); a Visa card adds its 2% fee. */
@RunWith(RobolectricTestRunner::class)
class TK5ChoosePaymentTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun chooseCardThenCash() {
        val methods = FirebaseFirestore.getInstance().collection("ConfigData").document("Client").collection("PaymentMethods")
        // Wallet gets support_services 0 while Cash and Visa get 256; the count asserted below
        // expects only cash and the card.
        methods.document("0").set(mapOf("id" to 0, "name" to "Cash", "support_services" to 256))
        methods.document("1").set(mapOf("id" to 1, "name" to "Wallet", "support_services" to 0))
        methods.document("3").set(mapOf("id" to 3, "name" to "Visa", "support_services" to 256))
        backend.store().insert("data.cards", """{"id":"tok-1","brand":"VISA","number":"411111xxxxxx1111","scheme":"VISA"}""")
        val activity = startTicket()
        val vm = viewModel(activity)
        var payment = bookToPayment(activity)
        waitFor("wallet price") { vm.finalPrice.value?.total_amount == 250000.0 }

        find<View>(payment, R.id.tvPayment).performClick(); idle()
        val choices = waitForScreen(activity, R.id.ticketSelectPaymentFragment)
        val list = find<RecyclerView>(choices, R.id.recycler_payment)
        // Waiting for the card row first keeps the item count from being read before the list has
        // loaded.
        row(list, "1111")
        assertEquals("cash and the card; the wallet is switched off for tickets", 2, list.adapter!!.itemCount)
        tapRow(list, "1111")
        payment = waitForScreen(activity, R.id.ticketPaymentFragment)
        waitFor("card price with fee") { vm.finalPrice.value?.total_amount == 255000.0 }
        // 3 is the id given to the Visa method above.
        assertEquals(3, vm.currentPayment.paymentType())
        // Matched as a substring, so any display of 255000 that contains 255 passes.
        waitFor("price shown") { shows(payment.view, "255") }

        find<View>(payment, R.id.tvPayment).performClick(); idle()
        tapRow(find(waitForScreen(activity, R.id.ticketSelectPaymentFragment), R.id.recycler_payment), activity.getString(R.string.s_cash))
        waitForScreen(activity, R.id.ticketPaymentFragment)
        waitFor("cash price") { vm.finalPrice.value?.total_amount == 250000.0 && vm.currentPayment.paymentType() == 0 }
    }
}
