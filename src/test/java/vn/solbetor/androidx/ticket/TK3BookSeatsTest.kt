/*
 * One test books a round trip through the ticket screens. Ticket BT1 is put in the store first and
 * holds seat 5023 of booking 502 on day 3. The passenger step is driven through view-model calls;
 * route price, schedule, pickup stop and seats are then picked on screen for the outbound leg and
 * again for the return leg. The test expects the payment screen to show both legs. It also checks
 * the two new stored tickets field by field and the order of the repository's current codes.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK3: pick the route price, the departure, the pickup office and two seats (one is taken), then the return leg, and book. */
@RunWith(RobolectricTestRunner::class)
class TK3BookSeatsTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun pickRouteTimeStopSeatsAndBook() {
        // Someone else holds seat A03 of the 13:00 coach that day.
        backend.store().put("ticket.tickets", "BT1", backend.store().gson().fromJson(
            """{"id":"BT1","code":"BT1","CustId":"7","CarBookingId":"502","DepartureDate":"${day(3)}","SeatIds":[5023],"status":3}""",
            com.google.gson.JsonObject::class.java))
        val activity = startTicket()
        val vm = viewModel(activity)
        searchSgnToDlt(vm, 3)
        // Round trip is set directly on the view model rather than through the switch.
        vm.isRoundWay.value = true   // back the next day
        // The passenger step (TK4) as the form leaves it.
        vm.navigateToPassenger()
        waitForScreen(activity, R.id.ticketPassengerFragment)
        vm.savePassengers("Lan Nguyen", "lan@mail.example", "0901234567", "", "", false)
        vm.navigateToRoutePrice()

        tapRow(find(waitForScreen(activity, R.id.ticketRoutePricesFragment), R.id.recycler_view), "Sai Gon - Da Lat")
        tapRow(find(waitForScreen(activity, R.id.ticketSchedulesFragment), R.id.recycler_view), "13:00")
        tapRow(find(waitForScreen(activity, R.id.ticketRouteStopFragment), R.id.recycler_view), "Ben xe Mien Dong")
        val seats = waitForScreen(activity, R.id.ticketSeatsFragment)
        val grid = find<RecyclerView>(seats, R.id.recyclerSeat1)
        // The taken seat A03 is tapped between the free ones. The booked SeatIds [5021, 5022] show
        // that only A01 and A02 were kept.
        for (chair in listOf("A01", "A03", "A02")) tapRow(grid, chair)
        find<View>(seats, R.id.buttonConfirm).performClick(); idle()

        // The return leg on the same screens.
        tapRow(find(waitForScreen(activity, R.id.ticketRoutePricesFragment), R.id.recycler_view), "Da Lat - Sai Gon")
        tapRow(find(waitForScreen(activity, R.id.ticketSchedulesFragment), R.id.recycler_view), "09:00")
        tapRow(find(waitForScreen(activity, R.id.ticketRouteStopFragment), R.id.recycler_view), "Ben xe Da Lat")
        val seatsBack = waitForScreen(activity, R.id.ticketSeatsFragment)
        // The seat grid is filled from vm.seats. Waiting for seat 6011 makes sure the tap below
        // reads the return coach's seats.
        waitFor("return seats") { vm.seats.value!!.any { it.id == 6011L } }
        tapRow(find(seatsBack, R.id.recyclerSeat1), "A01")
        find<View>(seatsBack, R.id.buttonConfirm).performClick(); idle()

        val payment = waitForScreen(activity, R.id.ticketPaymentFragment)
        assertTrue(shows(payment.view, "Sai Gon - Da Lat") && shows(payment.view, "Da Lat - Sai Gon"))
        // Drops the seeded BT1 so that only the two tickets this booking stored are left.
        val tickets = backend.store().list("ticket.tickets").filter { it.get("id").asString != "BT1" }
        val back = tickets.single { it.get("CarBookingId").asString == "601" }
        // toString on a JSON string keeps its quotes, which trim removes, and the seat array
        // prints as "[6011]". The return leg is day 4 at 09:00 from office 81.
        assertEquals(listOf(day(4), "09:00", "81", "[6011]"), listOf("DepartureDate", "DepartureTime", "OfficePickupId", "SeatIds").map { back.get(it).toString().trim('"') })
        val booked = tickets.single { it.get("CarBookingId").asString != "601" }
        assertEquals("502", booked.get("CarBookingId").asString)
        assertEquals(day(3), booked.get("DepartureDate").asString)
        assertEquals("13:00", booked.get("DepartureTime").asString)
        assertEquals(71, booked.get("OfficePickupId").asInt)
        assertEquals(listOf(5021, 5022), booked.getAsJsonArray("SeatIds").map { it.asInt })
        // Two seats on booking 502 must total 500000, compared within 0.1.
        assertEquals(500000.0, booked.get("Price").asDouble, 0.1)
        // The repository must list the codes of both new tickets, outbound first and then return.
        assertEquals(listOf(booked, back).map { it.get("code").asString }, vm.repository.getCurrentCodes())
    }
}
