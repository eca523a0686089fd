/*
 * Changes a paid 08:00 ticket to the 13:00 coach. From the detail's more menu the change screen
 * opens, the departure time and seat A02 are picked, and the payment button pays. The old ticket
 * must end cancelled and name the new one in newCode. The new ticket must be paid and on coach
 * 502, the 13:00 schedule in seedRoutes. Only the change fee may leave the wallet.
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

/** TK9: change a paid ticket to the 13:00 coach: a new ticket is booked and paid, the old one is cancelled, the fee is taken. */
@RunWith(RobolectricTestRunner::class)
class TK9ChangeTicketTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun changeDepartureTime() {
        setWallet(backend, 100000.0)
        seedTicket(backend, "BT900001", plusDays = 4, paid = true)
        val activity = startTicket()
        val home = waitForScreen(activity, R.id.ticketEcoFragment)
        waitFor("next ticket") { shows(home.view, "BT900001") }
        find<View>(home, R.id.itemTicketStart).findViewById<View>(R.id.viewTicket).performClick(); idle()
        waitForScreen(activity, R.id.ticketBookingDetailFragment)
        activity.findViewById<View>(R.id.buttonRight).performClick(); idle()
        waitFor("more menu") { dialogView()?.findViewById<View>(R.id.btnChangeTicket) != null }
        dialogView()!!.findViewById<View>(R.id.btnChangeTicket).performClick(); idle()

        var change = waitForScreen(activity, R.id.ticketChangeFragment)
        find<View>(change, R.id.linearLayout5).performClick(); idle()          // departure time
        // Picking 13:00 returns to the change screen, so that screen is looked up again.
        tapRow(find(waitForScreen(activity, R.id.ticketSchedulesFragment), R.id.recycler_view), "13:00")
        change = waitForScreen(activity, R.id.ticketChangeFragment)
        find<View>(change, R.id.linearLayout7).performClick(); idle()          // seats
        val seats = waitForScreen(activity, R.id.ticketSeatsFragment)
        tapRow(find(seats, R.id.recyclerSeat1), "A02")
        find<View>(seats, R.id.buttonConfirm).performClick(); idle()
        val payment = waitForScreen(activity, R.id.ticketPaymentFragment)
        find<View>(payment, R.id.btnPayment).performClick(); idle()

        waitForScreen(activity, R.id.ticketPaymentSuccessFragment)
        val old = backend.store().get("ticket.tickets", "BT900001")
        // The new ticket is found through the newCode the old one now carries.
        val fresh = backend.store().get("ticket.tickets", old.get("newCode").asString)
        assertEquals(1, old.get("status").asInt)
        // payment is read with asString, so the JSON boolean compares as "true".
        assertEquals(listOf("502", "13:00", "true"), listOf(fresh.get("CarBookingId").asString, fresh.get("DepartureTime").asString, fresh.get("payment").asString))
        // 100000 − 12500 = 87500, and 12500 is 5% of 250000, matching the seeded
        // ChangeFeeSameRoute 5.
        assertEquals(87500.0, backend.store().get("data.wallet", "wallet").get("credit").asDouble, 0.1)
    }
}
