/*
 * Checks two limits through the UI. Choosing all six seeded seats of the 08:00 coach and
 * confirming must show an at-most-5-seats refusal, stay on the seats screen and store no ticket.
 * After a departure five days out, the round-trip return calendar must block day 3 and allow day
 * 7.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the booking rests on: the seat limit of one booking, no return date before the departure. */
@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun sixSeatsAreRefused() {
        val activity = startTicket()
        val seats = toSeats(activity)
        // A01 to A06 are the six seats seedRoutes gives each coach.
        for (n in 1..6) tapRow(find(seats, R.id.recyclerSeat1), "A0$n")
        find<View>(seats, R.id.buttonConfirm).performClick(); idle()

        waitFor("refusal shown") { shows(dialogView(), "at most 5 seats") }
        assertEquals(R.id.ticketSeatsFragment, destination(activity))
        // An empty ticket.tickets shows that no booking reached the backend.
        assertTrue(backend.store().list("ticket.tickets").isEmpty())
    }

    @Test
    fun returnDateCannotPrecedeDeparture() {
        val activity = startTicket()
        var home = waitForScreen(activity, R.id.ticketEcoFragment)
        find<View>(home, R.id.viewPickStartDate).performClick(); idle()
        val calendar = waitForScreen(activity, R.id.ticketCalendarFragment)
        // Day 5 becomes the departure that the return calendar is then checked against.
        pickDay(calendar.requireView(), 5)
        find<Button>(calendar, R.id.buttonContinue).performClick(); idle()
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        find<SwitchCompat>(home, R.id.swRoundTrip).performClick(); idle()
        find<View>(home, R.id.viewPickReturnDate).performClick(); idle()
        val returns = waitForScreen(activity, R.id.ticketCalendarFragment).requireView()

        assertFalse(dayEnabled(returns, 3))
        assertTrue(dayEnabled(returns, 7))
    }
}
