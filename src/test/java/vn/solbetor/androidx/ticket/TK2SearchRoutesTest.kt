/*
 * Three tests of the ticket home's route search, each after seedRoutes. The first picks an origin,
 * changes it, and picks a destination from a list filtered by that origin. It then picks dates one
 * way, switches to round trip and picks a return day, checking the view model's dates at each
 * step. Finally it moves on to the passenger screen and checks the outbound leg's day and codes.
 * The other two tests check that the start-point list is full before any typing and that typed
 * text narrows it.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK2: pick the start and end points and the dates (one way, then round trip) on the ticket home, then go on. */
@RunWith(RobolectricTestRunner::class)
class TK2SearchRoutesTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun searchOneWayThenRoundTrip() {
        val activity = startTicket()
        val vm = viewModel(activity)
        // Re-fetched after every return to the home screen, so later find calls read the view
        // currently shown.
        var home = waitForScreen(activity, R.id.ticketEcoFragment)

        find<View>(home, R.id.viewStartAddress).performClick(); idle()
        val origins = waitForScreen(activity, R.id.ticketPointsFragment)
        // Picking Da Lat first and Sai Gon second checks that a later origin pick replaces the
        // earlier one.
        tapRow(find<RecyclerView>(origins, R.id.recycler_view), "Da Lat")   // both origins listed
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        find<View>(home, R.id.viewStartAddress).performClick(); idle()
        tapRow(find(waitForScreen(activity, R.id.ticketPointsFragment), R.id.recycler_view), "Sai Gon")
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        find<View>(home, R.id.viewEndAddress).performClick(); idle()
        val destinations = waitForScreen(activity, R.id.ticketPointsFragment)
        // With Sai Gon as origin, the destination list must not offer Sai Gon itself.
        assertFalse("only destinations from Sai Gon", shows(destinations.view, "Sai Gon"))
        tapRow(find(destinations, R.id.recycler_view), "Da Lat")
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        assertEquals(true, shows(home.view, "Sai Gon") && shows(home.view, "Da Lat"))

        // One way: the departure day, the return day follows it.
        find<View>(home, R.id.viewPickStartDate).performClick(); idle()
        var calendar = waitForScreen(activity, R.id.ticketCalendarFragment)
        pickDay(calendar.requireView(), 3)
        find<Button>(calendar, R.id.buttonContinue).performClick(); idle()
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        assertEquals(day(3), vm.startDate.value!!.toDDMMYYYY())
        // A one-way pick of day 3 also moves endDate to the following day, day 4.
        assertEquals(day(4), vm.endDate.value!!.toDDMMYYYY())

        // Round trip: switch on, pick the return day.
        find<SwitchCompat>(home, R.id.swRoundTrip).performClick(); idle()
        assertEquals(true, vm.isRoundWay.value)
        find<View>(home, R.id.viewPickReturnDate).performClick(); idle()
        calendar = waitForScreen(activity, R.id.ticketCalendarFragment)
        pickDay(calendar.requireView(), 6)
        find<Button>(calendar, R.id.buttonContinue).performClick(); idle()
        home = waitForScreen(activity, R.id.ticketEcoFragment)
        assertEquals(day(3), vm.startDate.value!!.toDDMMYYYY())
        // Picking the return day changes only endDate to day 6; startDate stays day 3.
        assertEquals(day(6), vm.endDate.value!!.toDDMMYYYY())

        find<View>(home, R.id.btnGoToPassenger).performClick(); idle()
        waitForScreen(activity, R.id.ticketPassengerFragment)
        // currentWay holds the outbound leg: departure day 3, from SGN to DLT.
        assertEquals(day(3), vm.currentWay.departureDate)
        assertEquals("SGN" to "DLT", vm.currentWay.originCode to vm.currentWay.destCode)
    }

    @Test
    fun startPointsAreListedAsTheScreenOpens() {
        val activity = startTicket()
        val home = waitForScreen(activity, R.id.ticketEcoFragment)
        // Waits for both route entries to load before opening the picker, so the item count below
        // is read after loading.
        waitFor("route codes") { viewModel(activity).allOfRoutes.size == 2 }
        find<View>(home, R.id.viewStartAddress).performClick(); idle()
        val origins = waitForScreen(activity, R.id.ticketPointsFragment)
        // itemCount is read straight from the adapter, so rows not yet laid out still count.
        assertEquals("both start points shown before any search is typed", 2, find<RecyclerView>(origins, R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun typedSearchNarrowsStartPointsAndPicksTheShownOne() {
        val activity = startTicket()
        val vm = viewModel(activity)
        find<View>(waitForScreen(activity, R.id.ticketEcoFragment), R.id.viewStartAddress).performClick(); idle()
        val origins = waitForScreen(activity, R.id.ticketPointsFragment)
        val list = find<RecyclerView>(origins, R.id.recycler_view)
        // The return value is unused. The call is kept for its check that a Sai Gon row exists
        // before anything is typed.
        row(list, "Sai Gon")
        find<EditText>(origins, R.id.search_route).setText("da")
        // "da" is lowercase yet Da Lat stays, and Sai Gon does not contain it, so one row is left.
        waitFor("list narrowed to Da Lat") { list.adapter!!.itemCount == 1 }
        tapRow(list, "Da Lat")
        waitForScreen(activity, R.id.ticketEcoFragment)
        // The tapped row of the narrowed list must become the origin, giving DLT.
        assertEquals("DLT", vm.point.value!!.originCode)
    }
}
