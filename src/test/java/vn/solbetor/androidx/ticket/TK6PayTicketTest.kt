/*
 * Pays a booked seat from the wallet through the payment screen, then checks both the backend
 * store and the screen shown next. With 300000 credit and the 250000 route price, success leaves
 * 50000. When the stored ticket is already marked paid, the failure screen must show the
 * already-paid reason and the credit must stay at 300000.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK6: pay the booked ticket from the wallet: checkout, the ticket check, then the success or the failure screen. */
@RunWith(RobolectricTestRunner::class)
class TK6PayTicketTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun payFromWalletShowsSuccess() {
        setWallet(backend, 300000.0)
        val activity = startTicket()
        val payment = bookToPayment(activity)
        // The booking code keys the ticket in ticket.tickets and must also appear on the success
        // screen.
        val code = viewModel(activity).currentWay.code!!
        find<View>(payment, R.id.btnPayment).performClick(); idle()

        val success = waitForScreen(activity, R.id.ticketPaymentSuccessFragment)
        val ticket = backend.store().get("ticket.tickets", code)
        assertTrue(ticket.get("payment").asBoolean)
        // 300000 − 250000 = 50000; 0.1 is the tolerance for the double comparison.
        assertEquals(50000.0, backend.store().get("data.wallet", "wallet").get("credit").asDouble, 0.1)
        waitFor("ticket code on success screen") { shows(success.view, code) }
    }

    @Test
    fun refusedCheckoutShowsFailure() {
        setWallet(backend, 300000.0)
        val activity = startTicket()
        val payment = bookToPayment(activity)
        // Paid meanwhile from another device: the server refuses a second payment.
        backend.store().update("ticket.tickets", viewModel(activity).currentWay.code!!,
            com.google.gson.JsonObject().apply { addProperty("payment", true) })
        find<View>(payment, R.id.btnPayment).performClick(); idle()

        val failed = waitForScreen(activity, R.id.ticketPaymentFailedFragment)
        // Nothing was taken from the wallet.
        assertEquals(300000.0, backend.store().get("data.wallet", "wallet").get("credit").asDouble, 0.1)
        val reason = activity.getString(R.string.ticket_payment_already_paid)
        waitFor("reason shown") { shows(failed.view, reason) }
    }
}
