/*
 * Cancels a paid ticket through its detail screen. The home's next-ticket card opens the detail,
 * and the right button opens a more menu dialog. The menu's cancel entry leads to a cancel screen,
 * whose button confirms.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK8: cancel a paid ticket from its detail (more menu): the ticket is cancelled and the wallet refunded less the fee. */
@RunWith(RobolectricTestRunner::class)
class TK8CancelTicketTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    @Test
    fun cancelPaidTicket() {
        // Starting from 0 makes the final credit equal to the refund.
        setWallet(backend, 0.0)
        seedTicket(backend, "BT800001", plusDays = 4, paid = true)
        val activity = startTicket()
        val home = waitForScreen(activity, R.id.ticketEcoFragment)
        waitFor("next ticket") { shows(home.view, "BT800001") }
        find<View>(home, R.id.itemTicketStart).findViewById<View>(R.id.viewTicket).performClick(); idle()
        waitForScreen(activity, R.id.ticketBookingDetailFragment)
        activity.findViewById<View>(R.id.buttonRight).performClick(); idle()
        waitFor("more menu") { dialogView()?.findViewById<View>(R.id.btnCancelTicket) != null }
        dialogView()!!.findViewById<View>(R.id.btnCancelTicket).performClick(); idle()

        val cancel = waitForScreen(activity, R.id.ticketCancelFragment)
        find<View>(cancel, R.id.btnCancelTicket).performClick(); idle()
        // The seeded paid ticket has status 5; 1 is expected after cancelling.
        waitFor("cancelled") { backend.store().get("ticket.tickets", "BT800001").get("status").asInt == 1 }
        // 250000 less 10% (the seeded FeeCancel 10) is 225000.
        assertEquals(225000.0, backend.store().get("data.wallet", "wallet").get("credit").asDouble, 0.1)
        // The success text shows in a dialog, not on the screen itself.
        waitFor("success message") { shows(dialogView(), activity.getString(R.string.cancel_success_message)) }
    }
}
