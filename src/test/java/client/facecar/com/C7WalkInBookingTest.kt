/*
 * Tests the walk-in booking flow. setUp signs in the operator and caches operator info with
 * organisation 12 and station 7. openOrder fills a trip through BookingViewModel, launches
 * BookingOrderActivity from a bare host activity, and waits for the order POST. A positive
 * driverId sends the trip to the operator's trips path; otherwise it goes to /api/trip/orders.
 * Tests then answer through a Firestore document under Notifications/<operator>/taxi_operator, let
 * the timeout run, cancel, or resend the same trip. Results are read back from the stub's stores
 * and request log.
 */
package client.facecar.com

import android.app.Activity
import android.view.View
import backend.stub.BackendStub
import client.facecar.com.screens.activities.BookingOrderActivity
import client.facecar.com.screens.activities.OperationMainActivity
import client.facecar.com.ui.booking.BookingActivity
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.mapview.MapsFragment
import client.facecar.com.ui.mapview.OnMapViewCallack
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LocationOnDevice
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.data.model.config.AppConfig
import vn.solbetor.androidx.shared.data.model.config.BookingConfig
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.OPERATOR_ID
import vn.solbetor.androidx.taxi.clickText
import vn.solbetor.androidx.taxi.driver
import vn.solbetor.androidx.taxi.enterStation
import vn.solbetor.androidx.taxi.findFragment
import vn.solbetor.androidx.taxi.nextStarted
import vn.solbetor.androidx.taxi.signInClient
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import testsupport.visibleTexts

/** C7: the operator's walk-in booking is sent as an order; the driver's answer, the timeout and a cancel end it. */
@RunWith(RobolectricTestRunner::class)
class C7WalkInBookingTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signInClient(OPERATOR_ID, "Minh Operator")
        // Cached under TAXI_OPS_INFO. Station 7 here is the pickup_station_id that
        // assignedDriverConfirmsTheTrip expects on the stored trip.
        PrefsUtils.self().putToCache("TAXI_OPS_INFO", Gson().fromJson("""{"id":701,"full_name":"Minh Operator",
            "organization":{"id":12},"pickup_station":{"id":7,"name":"Ben Thanh","active":true,"org_id":12}}""", OperatorInfo::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    /** The booking the operator filled in (BookingActivity's data), sent without a chosen driver or to [driverId]. */
    private fun openOrder(timeoutSeconds: Long = 30, driverId: Long = 0): BookingOrderActivity {
        // Booking timeout in seconds from app config. noAnswerInTimeShowsFeedbackAndBackHomeCloses
        // passes 1, so its 4000 ms wait covers it.
        PrefsUtils.self().putAppConfig(AppConfig(booking_configure = BookingConfig(client_request_booking_timeout = timeoutSeconds)))
        // A plain Activity serves only as context and launcher. The order screen is built from the
        // intent it started.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val booking = BookingViewModel.getInstance(host)
        // Fills the view model's trip before start reads booking.bookingData.
        PassengerTestSupport.fillTrip(booking, 32)
        BookingOrderActivity.start(host, booking.bookingData, driverId)
        val screen = Robolectric.buildActivity(BookingOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // With the default driverId of 0 the order goes to /api/trip/orders. With 9055 it goes to
        // /taxi/operators/<OPERATOR_ID>/trips.
        val path = if (driverId > 0) "/taxi/operators/$OPERATOR_ID/trips" else "/api/trip/orders"
        assertTrue("order sent", idleUntil { backend.requests().any { it.method() == "POST" && it.path() == path } })
        // The condition is never true, so this is only a pause for the screen to handle the POST's
        // response.
        idleUntil(300) { false }
        return screen
    }

    @Test
    fun taxiTileWithStationDriverBooksToOrder() {
        // Tariff row under key 32. Its taxi_brand_id 12 equals the cached organisation id.
        backend.store().put("data.tariffs", "32", mapOf("open_fare" to 12000, "per_km" to 11000, "taxi_brand_id" to 12))
        // Queue entry with order_number 1, which becomes the "1" in the position text below. The
        // test expects 9055 from this entry as the driver Book passes on.
        val main = enterStation(backend, driver(55, 9055, "Tai Nguyen", "READY", "51A-12345") + mapOf("order_number" to 1, "organizationId" to 12))
        assertTrue(idleUntil { main.findViewById<View>(R.id.view_taxi_book)?.isShown == true })
        main.findViewById<View>(R.id.view_taxi_book).performClick()
        PassengerTestSupport.pickAddress(main, 123, Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))

        // The station's first ready driver is shown with its queue position, and Book sends the order to that driver.
        val booking = Robolectric.buildActivity(BookingActivity::class.java, nextStarted(main, BookingActivity::class.java)).setup().get()
        // Google Maps has no device here: its ready callback is handed to the screen as the map would.
        (MapsFragment::class.java.getDeclaredField("mMapViewCallBack").apply { isAccessible = true }
            .get(booking.supportFragmentManager.findFragmentById(R.id.map)) as OnMapViewCallack).onMapReady()
        // Polled until it shows the formatted queue position.
        val position = booking.findViewById<android.widget.TextView>(R.id.tvPositionOperation)
        assertTrue(idleUntil { position.text.toString() == booking.getString(R.string.s_operation_format_position, "1") })
        booking.findViewById<View>(R.id.btn_book).performClick()
        // The -1 default makes a missing extra fail the assertion.
        assertEquals(9055L, nextStarted(booking, BookingOrderActivity::class.java).getLongExtra("KEY_DRIVER_ID", -1))
    }

    /**
     * single() fails unless exactly one order was stored.
     */
    private fun orderId() = backend.store().list("data.orders").single().get("id").asString

    @Test
    fun driverAcceptsAndDashboardReturns() {
        val screen = openOrder()
        // requestId is the stored order's id, which ties this CONFIRM answer to the open order.
        // created_at is set a minute ahead of now.
        FirebaseFirestore.getInstance().collection("Notifications").document("${OPERATOR_ID}")
            .collection("taxi_operator").document("answer-c7")
            .set(mapOf("type" to "TAXI_ORDER", "action" to "CONFIRM", "created_at" to System.currentTimeMillis() + 60_000,
                "payload" to mapOf("requestId" to orderId(), "tripId" to "trip-c7")))

        // Passes only if the confirm answer makes the order screen start the dashboard.
        nextStarted(screen, OperationMainActivity::class.java)
    }

    @Test
    fun agentBooksFromWhereTheDeviceIs() {
        backend.store().put("data.tariffs", "32", mapOf("open_fare" to 12000, "per_km" to 9000))
        // Device position is set before the station is entered. The assertion below compares these
        // exact coordinates with bookStart.
        LocationOnDevice.moveTo(10.7745, 106.7012)
        // Entered as an agent, with no queued driver passed in.
        val main = enterStation(backend, agent = true)
        assertTrue(idleUntil { main.findViewById<View>(R.id.view_taxi_book)?.isShown == true })
        main.findViewById<View>(R.id.view_taxi_book).performClick()
        PassengerTestSupport.pickAddress(main, 123, Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))

        nextStarted(main, BookingActivity::class.java)
        val start = BookingViewModel.getInstance(main).bookStart.location!!
        assertEquals(10.7745 to 106.7012, start.lat to start.lon)
    }

    @Test
    fun noAnswerInTimeShowsFeedbackAndBackHomeCloses() {
        val screen = openOrder(timeoutSeconds = 1)
        // Waits up to 4000 ms against the 1 s booking timeout for the dialog's view to exist.
        assertTrue("timeout dialog", idleUntil(4000) {
            findFragment(screen, vn.solbetor.androidx.shared.screens.dialogs.CoreDialog::class.java)?.view != null })
        val dialogView = findFragment(screen, vn.solbetor.androidx.shared.screens.dialogs.CoreDialog::class.java)!!.requireView()
        assertTrue(visibleTexts(dialogView).contains(screen.getString(R.string.auto_booking_feedback)))

        // The back-home button in the feedback dialog should close the order screen.
        clickText(dialogView, screen.getString(R.string.s_request_booking_back_home))
        assertTrue(idleUntil { screen.isFinishing })
    }

    @Test
    fun cancelAfterConfirmCancelsTheOrder() {
        val screen = openOrder()
        val cancel = screen.findViewById<View>(R.id.button_confirm)
        // Allows up to 10 s for the cancel button to become enabled.
        assertTrue(idleUntil(10000) { cancel.isEnabled })
        cancel.performClick()
        idleUntil(300) { false }
        // The confirm dialog's buttons are "No-Cancel trip": the right one cancels.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView,
            screen.getString(R.string.s_cancel_book_button).split("-")[1])

        assertTrue(idleUntil { screen.isFinishing })
        // The single order must reach status CANCELED. The next line shows it is still the same
        // order id.
        assertTrue(idleUntil { backend.store().list("data.orders").single().get("status").asString == "CANCELED" })
        assertEquals(orderId(), backend.store().list("data.orders").single().get("id").asString)
    }

    @Test
    fun assignedDriverConfirmsTheTrip() {
        // Queued at station 7, the cached station, so the assigned trip can take this driver.
        backend.store().put("taxi.queue", "55", driver(55, 9055, "Tai Nguyen", "READY", "51A-12345") + ("pickup_station_id" to 7))
        val screen = openOrder(driverId = 9055)
        // With a driver id, openOrder leads to one taxi.trips row rather than an order.
        val trip = backend.store().list("taxi.trips").single()
        assertEquals(9055L, trip.get("driver_id").asLong)
        assertEquals(7, trip.get("pickup_station_id").asInt)
        // The driver leaves the queue as soon as the trip is assigned.
        assertTrue("driver left the queue", backend.store().list("taxi.queue").isEmpty())

        val tripId = trip.get("trip_id").asString
        // This answer carries only tripId, with no requestId.
        FirebaseFirestore.getInstance().collection("Notifications").document("${OPERATOR_ID}")
            .collection("taxi_operator").document("answer-c7a")
            .set(mapOf("type" to "TAXI_ORDER", "action" to "CONFIRM", "created_at" to System.currentTimeMillis() + 60_000,
                "payload" to mapOf("tripId" to tripId)))

        nextStarted(screen, OperationMainActivity::class.java)
        var command: Any? = null
        // Issues a new get on the Trip document at each check. It passes once the command map has
        // the key C-13.
        assertTrue("command 13 written", idleUntil {
            FirebaseFirestore.getInstance().collection("Trip").document(tripId).get().addOnSuccessListener { command = it.get("command") }
            (command as? Map<*, *>)?.containsKey("C-13") == true })
    }

    @Test
    fun sameTripSentAgainWhileWaitingIsRetried() {
        openOrder()
        val id = orderId()
        // Only the stored order's expiry changes. The second openOrder sends the same trip again.
        backend.store().update("data.orders", id, mapOf("expired_at" to 0))   // due already: retried at once
        val again = openOrder()

        // The retry request must carry the first order's id as request_id.
        val retried = idleUntil { backend.requests().any { it.path() == "/api/trip/orders/retry" &&
            it.jsonObject().get("request_id")?.asString == id } }
        assertTrue("retried: ${backend.requests().map { it.path() }}", retried)
        // Still one order: the resend was retried, not stored as a new order.
        assertEquals(1, backend.store().list("data.orders").size)
        FirebaseFirestore.getInstance().collection("Notifications").document("${OPERATOR_ID}")
            .collection("taxi_operator").document("answer-c7r")
            .set(mapOf("type" to "TAXI_ORDER", "action" to "CONFIRM", "created_at" to System.currentTimeMillis() + 60_000,
                "payload" to mapOf("requestId" to id, "tripId" to "trip-c7r")))
        // A confirm for the retried id must move the second order screen to the dashboard.
        nextStarted(again, OperationMainActivity::class.java)
    }
}
