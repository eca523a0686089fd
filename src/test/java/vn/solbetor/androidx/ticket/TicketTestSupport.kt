/*
 * Shared helpers for the ticket tests, used in a fixed order. signIn and seedRoutes or seedTicket
 * prepare the user and the backend store, startTicket builds TicketActivity, and the later steps
 * navigate by view-model calls, clicks and row taps. HTTP answers arrive on other threads, so each
 * check goes through waitFor, which advances Robolectric's main looper in 20 ms steps until a
 * condition holds. waitForScreen and row build on waitFor and leave diagnostic text in lastRows,
 * which a timeout adds to its message.
 */
package vn.solbetor.androidx.ticket

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import backend.stub.BackendStub
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity
import vn.solbetor.androidx.ticket.data.models.TicketTime
import vn.solbetor.androidx.ticket.vm.TicketViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.time.Duration
import java.util.Locale
import testsupport.visibleTexts

// Shared set-up of the ticket job tests: the signed-in user, the seeded network, waiting, reading the screen.

const val USER_ID = 4242L

/**
 * Signs in on Firebase with a custom token built from USER_ID and stores the same user in
 * PrefsUtils; the passenger form's prefill is checked against this name and phone.
 */
fun signIn() {
    FirebaseAuth.getInstance().signInWithCustomToken("uid-$USER_ID")
    PrefsUtils.self().putClientUserInfo(Client(user = User(id = USER_ID, fullName = "Lan Nguyen", phone = "0901234567", email = "lan@mail.example")))
}

/** Day [plusDays] from today as the app writes it. */
fun day(plusDays: Int): String = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plusDays) }.time)

/** Two routes SGN -> DLT (one a day at 08:00 and 13:00) with one pickup office and a 6-seat coach each. */
fun seedRoutes(backend: BackendStub) {
    val s = backend.store()
    s.insert("ticket.routes", """{"id":11,"name":"Sai Gon - Da Lat","routeCode":"SGN-DLT","originCode":"SGN","originName":"Sai Gon","destCode":"DLT","destName":"Da Lat","distance":300,"duration":7,"price":250000,"kind":"Giuong"}""")
    s.insert("ticket.routes", """{"id":12,"name":"Da Lat - Sai Gon","routeCode":"DLT-SGN","originCode":"DLT","originName":"Da Lat","destCode":"SGN","destName":"Sai Gon","distance":300,"duration":7,"price":260000,"kind":"Giuong"}""")
    s.insert("ticket.schedules", """{"id":501,"routeId":11,"time":"08:00","kind":"Giuong","wayId":1}""")
    s.insert("ticket.schedules", """{"id":502,"routeId":11,"time":"13:00","kind":"Giuong","wayId":1}""")
    s.insert("ticket.schedules", """{"id":601,"routeId":12,"time":"09:00","kind":"Giuong","wayId":2}""")
    s.insert("ticket.stops", """{"id":1,"routeId":11,"officeId":71,"name":"Ben xe Mien Dong","address":"292 Dinh Bo Linh","orderNumber":1}""")
    s.insert("ticket.stops", """{"id":2,"routeId":12,"officeId":81,"name":"Ben xe Da Lat","address":"01 To Hien Thanh","orderNumber":1}""")
    for (coach in listOf(501, 502, 601)) for (n in 1..6) {
        // Seat ids are coach * 10 + n, so coach 501 seat A01 is 5011, as seedTicket uses. rowNo (n
        // + 1) / 2 and columnNo (n - 1) % 2 + 1 put A01 and A02 in row 1, columns 1 and 2, giving
        // three rows of two.
        s.insert("ticket.seats", """{"id":${coach * 10 + n},"carBookingId":"$coach","chair":"A0$n","rowNo":${(n + 1) / 2},"columnNo":${(n - 1) % 2 + 1},"floorNo":1,"discount":0}""")
    }
}

/** A booked ticket of the user, as the stand-in keeps one after a booking. */
fun seedTicket(backend: BackendStub, code: String, plusDays: Int, paid: Boolean, price: Double = 250000.0): JsonObject {
    val now = System.currentTimeMillis()
    // The L keeps the day count in Long arithmetic; plusDays may be negative for a past ticket.
    val departure = now + plusDays * 86_400_000L
    // Paid tickets get status 5 and unpaid ones 3. TimeExpiredPayment is now plus 1 800 000 ms (30
    // minutes). TimeAcceptCancel and TimeAcceptChange are 7 200 000 ms (2 hours) before departure,
    // and TimeIgnoreCancel is the departure itself.
    return backend.store().put("ticket.tickets", code, backend.store().gson().fromJson("""{"id":"$code","code":"$code",
        "CustId":"$USER_ID","CustName":"Lan Nguyen","CustMobile":"0901234567","RouteId":11,"RouteName":"Sai Gon - Da Lat",
        "OriginCode":"SGN","OriginName":"Sai Gon","DestCode":"DLT","DestName":"Da Lat","CarBookingId":"501",
        "DepartureDate":"${day(plusDays)}","DepartureTime":"08:00","SeatIds":[5011],"SeatNames":["A01"],"NumOfTicket":1,"Passengers":[{"custName":"Lan Nguyen","custMobile":"0901234567"}],
        "Price":$price,"Kind":"Giuong","status":${if (paid) 5 else 3},"payment":$paid,"paymentMethod":1,"createdAt":$now,
        "TimeExpiredPayment":${now + 1_800_000},"TimeAcceptCancel":${departure - 7_200_000},"TimeIgnoreCancel":$departure,
        "TimeAcceptChange":${departure - 7_200_000},"FeeCancel":10,"ChangeFeeSameRoute":5,"ChangeFeeDiffRoute":10}""", JsonObject::class.java))
}

fun setWallet(backend: BackendStub, credit: Double) {
    // Replaces the whole wallet document, so any earlier credit is overwritten.
    backend.store().put("data.wallet", "wallet", JsonObject().apply { addProperty("credit", credit) })
}

/** Sets the search a user makes on the home screen (TK2): SGN -> DLT, departure in [plusDays] days. */
fun searchSgnToDlt(vm: TicketViewModel, plusDays: Int) {
    // allOfRoutes is filled asynchronously, so the start point is taken only once the list is
    // non-empty.
    waitFor("route codes") { vm.allOfRoutes.isNotEmpty() }
    vm.doUpdateStartPoint(vm.allOfRoutes.first { it.originCode == "SGN" })
    vm.doUpdateEndPoint("DLT", "Da Lat")
    val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plusDays) }
    // Calendar.MONTH counts from 0, hence the + 1 for TicketTime.
    vm.doUpdateStartDate(TicketTime(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)))
}

/** TK2-TK4 as a user runs them (search, passenger, route, 08:00, office; then seat A01, book): ends on the seats / payment screen. */
fun toSeats(activity: TicketActivity, plusDays: Int = 3): Fragment {
    val vm = viewModel(activity)
    searchSgnToDlt(vm, plusDays)
    vm.navigateToPassenger()
    waitForScreen(activity, R.id.ticketPassengerFragment)
    // Saves the account holder as passenger directly through the view model rather than by filling
    // the form.
    vm.savePassengers("Lan Nguyen", "lan@mail.example", "0901234567", "", "", false)
    vm.navigateToRoutePrice()
    tapRow(find(waitForScreen(activity, R.id.ticketRoutePricesFragment), R.id.recycler_view), "Sai Gon - Da Lat")
    tapRow(find(waitForScreen(activity, R.id.ticketSchedulesFragment), R.id.recycler_view), "08:00")
    tapRow(find(waitForScreen(activity, R.id.ticketRouteStopFragment), R.id.recycler_view), "Ben xe Mien Dong")
    return waitForScreen(activity, R.id.ticketSeatsFragment)
}

fun bookToPayment(activity: TicketActivity, plusDays: Int = 3): Fragment {
    val seats = toSeats(activity, plusDays)
    // Picks seat A01 and confirms, then waits for the payment screen; the payment tests expect the
    // 250000 price of this one seat.
    tapRow(find(seats, R.id.recyclerSeat1), "A01")
    find<View>(seats, R.id.buttonConfirm).performClick(); idle()
    return waitForScreen(activity, R.id.ticketPaymentFragment)
}

fun startTicket(): TicketActivity {
    // setup() takes the activity through create, start and resume; the idle then runs work that
    // was posted.
    val activity = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
    idle()
    return activity
}

fun viewModel(activity: TicketActivity): TicketViewModel =
    ViewModelProviders.of(activity).get(TicketViewModel::class.java)

/**
 * Advances the paused main looper's clock by 20 ms and runs whatever falls due.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Idles the main looper until [check] holds (HTTP and io answers come from other threads), ~5 s at most. */
var lastRows = ""

fun waitFor(what: String, check: () -> Boolean) {
    // The deadline uses wall-clock time because the background threads answer in real time.
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        idle()
        // runCatching turns an exception in check, such as a view or fragment that is not there
        // yet, into false, so the check is retried.
        if (runCatching(check).getOrDefault(false)) return
        Thread.sleep(50)
    }
    fail("Timed out waiting for $what; $lastRows")
}

fun navHost(activity: TicketActivity): NavHostFragment =
    activity.supportFragmentManager.findFragmentById(R.id.graph_ticket) as NavHostFragment

fun destination(activity: TicketActivity): Int? = navHost(activity).navController.currentDestination?.id

/**
 * The !! throws while there is no primary fragment; inside waitFor that only counts as not ready.
 */
fun current(activity: TicketActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

/** Waits until the nav graph shows [destinationId] and returns that screen. */
fun waitForScreen(activity: TicketActivity, destinationId: Int): Fragment {
    // The message names the wanted and the current destination, and lastRows is set to the
    // dialog's texts, so a dialog in the way shows up on timeout.
    waitFor("screen ${activity.resources.getResourceEntryName(destinationId)} (now ${destination(activity)?.let { activity.resources.getResourceEntryName(it) }})") {
        lastRows = "dialog ${visibleTexts(dialogView())}"
        destination(activity) == destinationId && current(activity).view != null
    }
    return current(activity)
}

/**
 * Substring match over the texts that visibleTexts collects from the view.
 */
fun shows(view: View?, text: String) = visibleTexts(view).any { it.contains(text) }

/** The latest dialog shown (confirmations, bottom sheets) and its texts. */
fun dialogView(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

/** Taps the row of [rv] that shows [text]: its own click listener when it has one, else a touch on the list. */
fun tapRow(rv: RecyclerView, text: String) {
    val row = row(rv, text)
    // Walks the row's views level by level, starting with the row itself, and stops when a level
    // has no children; the first view with a click listener gets the click.
    val clickable = generateSequence(listOf(row)) { l -> l.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
        .flatten().firstOrNull { it.hasOnClickListeners() }
    if (clickable != null) clickable.performClick() else {
        // With no listener found, a down and an up 10 ms apart are sent to the RecyclerView at the
        // row's centre.
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }
    idle()
}

/** The row of [rv] that shows [text], laid out. */
fun row(rv: RecyclerView, text: String): View {
    lateinit var row: View
    waitFor("row '$text'") {
        val seen = ArrayList<List<String>>()
        val n = rv.adapter?.itemCount ?: 0
        // Each position is scrolled to and laid out 1080 wide and at most 1920 tall before its
        // view is read, so rows outside the first screen can be found too.
        row = (0 until n).firstNotNullOf { p ->
            rv.scrollToPosition(p)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight.coerceAtLeast(1))
            // firstNotNullOf throws when no row shows the text, including when the adapter is
            // empty, which makes waitFor try again; the texts seen go to lastRows.
            rv.layoutManager?.findViewByPosition(p)?.also { seen.add(visibleTexts(it)) }?.takeIf { shows(it, text) }
                .also { lastRows = "$n items, rows $seen" }
        }
        true
    }
    return row
}

private fun dayViews(root: View, plusDays: Int): List<View> {
    val target = CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plusDays) })
    val calendar = root.findViewById<MaterialCalendarView>(R.id.calendarView)
    // Changes the calendar's page only when the target day falls in another month.
    if (calendar.currentDate.month != target.month) calendar.setCurrentDate(target)
    idle()
    val out = ArrayList<View>()
    // Day views are matched by simple class name, and each one's date is then read through getDate
    // by reflection.
    fun walk(v: View) { if (v.javaClass.simpleName == "DayView") out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(calendar)
    val getDate = out.first().javaClass.getDeclaredMethod("getDate").apply { isAccessible = true }
    // Disabled or hidden matches are dropped, so an empty list means the day cannot be tapped.
    return out.filter { getDate.invoke(it) == target && it.isEnabled && it.visibility == View.VISIBLE }
}

/** Taps day [plusDays] from today on the calendar screen. */
fun pickDay(root: View, plusDays: Int) { dayViews(root, plusDays).first().performClick(); idle() }

/** Whether day [plusDays] from today can be tapped on the calendar screen. */
fun dayEnabled(root: View, plusDays: Int) = dayViews(root, plusDays).isNotEmpty()

/**
 * The !! fails with a NullPointerException when the fragment's view holds no view with this id.
 */
fun <T : View> find(fragment: Fragment, id: Int): T = fragment.requireView().findViewById<T>(id)!!
