/*
 * Drives the passenger's ride flow under Robolectric against a BackendStub and the Firebase
 * clients. Each screen is built with Robolectric.buildActivity from the intent the screen before
 * it started. Each step waits on backend requests, store rows or Firestore and Realtime Database
 * documents before it asserts. The backend, the ClientCurrentTrip node and the BookingViewModel
 * and PromotionViewModel singletons are reset before and after every test, because they outlive a
 * single test. The other tests cover a driver whose current trip is over still getting a request,
 * a trip without destination reaching booking, PreBooking's fragment stack popping back, and a
 * signed-out user with location off picking a pickup.
 */
package client.facecar.com

import android.view.View
import backend.stub.BackendStub
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.intrip.InTripActivity
import client.facecar.com.ui.requestbooking.RequestBookingActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.nextStarted
import java.util.concurrent.TimeUnit
import client.facecar.com.PassengerTestSupport.pickAddress
import testsupport.waitUntil
import client.facecar.com.ui.booking.BookingActivity
import client.facecar.com.ui.booking.PreBookingActivity
import client.facecar.com.ui.booking.PreBookingFragment
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import org.robolectric.RuntimeEnvironment
import org.junit.After
import android.content.Context
import android.location.LocationManager
import client.facecar.com.screens.dialogs.GPSRequireDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity
import testsupport.idle
import testsupport.viewWithText
import testsupport.visibleTexts
import client.facecar.com.ui.booking.footer.promotion.PromotionsFragment
import client.facecar.com.services.booking.BookingService
import client.facecar.com.services.firebase.VivuDataCallback
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.DriverSearch

/**
 * C8: a ride from the home tile: pickup and drop-off on PreBooking, route and fares asked, then the booking screen and
 * its Book; then the trip the home reopens is cancelled by its driver, the passenger books again and the request
 * screen asks the nearby drivers one by one, the next one when the first lets the request time out, until the
 * passenger cancels there. A trip without destination goes from PreBooking straight to the booking screen.
 */
@RunWith(RobolectricTestRunner::class)
class C8RideRequestTest {
    private lateinit var backend: BackendStub

    /** The current-trip node and the booking/promotion singletons outlive a test: start and leave them empty. */
    private fun clearState() {
        // Removes every passenger's current-trip pointer, so a later test's home screen does not
        // reopen trip-8, which the ride test writes under this node.
        FirebaseDatabase.getInstance().getReference("ClientCurrentTrip").removeValue()
        BookingViewModel.getInstance(RuntimeEnvironment.getApplication()).clearInstance()
        PromotionViewModel.getInstance(RuntimeEnvironment.getApplication()).clearInstance()
    }

    /**
     * clearState runs after the backend starts, so a test never begins with a current trip or
     * booking data left by the test before it.
     */
    @Before fun start() { backend = BackendStub.start(); clearState() }
    /**
     * The shared state is cleared before sign-out and before the backend stops.
     */
    @After fun stop() { clearState(); PassengerTestSupport.signOut(); backend.stop() }

    /**
     * Builds a driver row as the data.drivers store holds it. firebaseId is "driver-" plus the id,
     * so driver 501 gives "driver-501", which is what the order assertions compare against.
     * availableServices 8 is the same key as the Car service seeded in the ride test.
     */
    private fun driver(id: Long, lat: Double, lon: Double) = mapOf("id" to id, "firebaseId" to "driver-$id", "fullName" to "Driver $id",
        "location" to mapOf("lat" to lat, "lon" to lon), "vehicle" to mapOf("id" to id, "availableServices" to 8, "taxiBrand" to 0))

    /**
     * Every order sent so far. The ride test counts these to see when each driver has been asked.
     */
    private fun orders() = backend.store().list("taxi.orders")

    /**
     * One test covers the whole flow because each screen is built from the intent the previous one
     * started: PreBooking, then Booking, then trip-8 in InTrip, then RequestBooking.
     */
    @Test
    fun tileToBookingThenRetryAfterDriverCancelAsksDriversOneByOne() {
        PassengerTestSupport.signInPassenger()
        // Seeds a tariff and a service under key 8 before the home is shown, so the booking footer
        // finds a Car service with fares. Key 8 also matches trip-8's serviceId and the drivers'
        // availableServices.
        backend.store().put("data.tariffs", "8", mapOf("open_fare" to 12000, "per_km" to 9000))
        backend.store().put("data.services", "8", mapOf("id" to 8, "serviceId" to 8, "name" to "Car", "displayName" to "Car", "active" to true))
        // Tile 201 is the only item in the Remote Config block that tapHomeTile writes. The intent
        // the home starts for it becomes PreBooking's intent.
        val intent = PassengerTestSupport.tapHomeTile(201, "Car ride")
        val preBooking = Robolectric.buildActivity(PreBookingActivity::class.java, intent).setup().get()
        // Drains pending main-looper work so PreBooking's first fragment and location setup have
        // run before the first click.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The current-place row opens the address picker with request code 122, and pickAddress
        // returns Ben Thanh as the pickup. The pick-place row then opens it with 123 for the
        // drop-off. pickAddress checks the code, so clicking the rows in the other order fails.
        preBooking.findViewById<View>(R.id.viewCurrentPlace).performClick()
        pickAddress(preBooking, 122, Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
        preBooking.findViewById<View>(R.id.viewPickPlace).performClick()
        pickAddress(preBooking, 123, Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))

        // Once both ends are set, PreBooking starts BookingActivity by itself. peek leaves the
        // intent queued so that nextStartedActivity can build the booking screen from it
        // afterwards.
        waitUntil("booking opened") { shadowOf(preBooking).peekNextStartedActivity()?.component?.className == BookingActivity::class.java.name }
        // single fails on zero or several matches, so a missing or repeated route request both
        // fail here.
        backend.requests().single { it.path() == "/api/directions" }
        // The fare request carries the latitudes picked above, 10.772 for the start and 10.818 for
        // the end, compared within 1e-6.
        val fares = backend.requests().single { it.path() == "/api/products/services/direction-fares" }.jsonObject()
        assertEquals(10.772, fares.get("start_lat").asDouble, 1e-6)
        assertEquals(10.818, fares.get("end_lat").asDouble, 1e-6)
        assertEquals(VehicleUtils.getAllService(), fares.getAsJsonArray("service_ids").map { it.asInt })   // no service chosen yet: none added

        // Book with no station driver chosen: the coordinator (the app's default role) is sent to pick a nearby driver
        val booking = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(preBooking).nextStartedActivity).setup().get()
        // Sleeping between idles lets background threads answer while the main looper drains: 20
        // rounds of 50 ms, about one second.
        repeat(20) { idle(); Thread.sleep(50) }   // its footer loads balance and prices
        // The Car row appears only after the service seeded under key 8 has loaded.
        waitUntil("service list") { viewWithText(booking.window.decorView, "Car") != null }
        PassengerTestSupport.clickText(booking.window.decorView, "Car")          // the service to book
        booking.findViewById<View>(R.id.btn_book).performClick()
        // nextStartedActivity consumes the intent, so booking's queue is empty again before the
        // request screen is started from it later.
        waitUntil { shadowOf(booking).peekNextStartedActivity() != null }
        assertEquals(DriverNearbyActivity::class.java.name, shadowOf(booking).nextStartedActivity.component?.className)
        booking.findViewById<View>(R.id.tvPromotion).performClick()   // the promotion line opens the promotions
        waitUntil("promotions shown") { booking.supportFragmentManager.findFragmentById(R.id.view_confirm) is PromotionsFragment }

        // The home finds the passenger's trip in progress (driver drv-9 on its way) and opens it
        PrefsUtils.self().putToCache("TAXI_OPS_INFO", Gson().fromJson("""{"id":701,"full_name":"Minh Operator",
            "organization":{"id":12},"pickup_station":{"id":7,"name":"Ben Thanh","active":true,"org_id":12}}""", OperatorInfo::class.java))
        // Driver 501 is 0.0005° from the pickup (10.772, 106.698) in each direction. Driver 502 is
        // 0.004° of latitude and 0.003° of longitude away. So 501 is asked before 502.
        backend.store().put("data.drivers", "502", driver(502, 10.776, 106.701))
        backend.store().put("data.drivers", "501", driver(501, 10.7725, 106.6985))   // nearest to the pickup
        // statusDetail 12 matches the status of the latest command written to the Firestore trip
        // below.
        backend.store().put("data.trips", "trip-8", mapOf("id" to "trip-8", "status" to 10, "statusDetail" to 12, "serviceId" to 8))
        val fs = FirebaseFirestore.getInstance()
        // One clock value for all command times. C-11 and C-12 are 60 s and 30 s in the past, so
        // C-41, written later with time now, is the newest.
        val now = System.currentTimeMillis()
        // The trip document has an info map and a command map keyed "C-" plus the status. Its
        // newest command, C-12, leaves trip-8 in progress with drv-9 assigned.
        fs.collection("Trip").document("trip-8").set(mapOf("info" to mapOf("tripId" to "trip-8", "tripCode" to "T8",
            "driverFirebaseId" to "drv-9", "serviceId" to 8, "startAddress" to "1 Le Loi", "endAddress" to "Truong Son"),
            "command" to mapOf("C-11" to mapOf("status" to 11, "time" to now - 60_000), "C-12" to mapOf("status" to 12, "time" to now - 30_000))))
        // Pointing this passenger's current-trip node at trip-8 is what makes the home open
        // InTripActivity for it.
        FirebaseDatabase.getInstance().getReference("ClientCurrentTrip/${PassengerTestSupport.UID}").setValue("trip-8")
        testsupport.signIn(PassengerTestSupport.UID)   // PreBooking's HomeVM.checkingValidAuth can sign out this non-phone test account
        // The home is built only after the node and the documents exist, so its first read finds
        // the trip.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This must be set before InTrip plays the sound; otherwise the shadow player has no media
        // info for the source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }   // the cancel sound
        Robolectric.buildActivity(InTripActivity::class.java, nextStarted(home, InTripActivity::class.java)).setup()

        // The driver cancels; the passenger books a new trip from the notice
        fs.collection("Trip").document("trip-8").set(mapOf("command" to mapOf("C-41" to mapOf("status" to 41, "time" to now))), SetOptions.merge())
        waitUntil("cancel notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // btn_2 belongs to the shared mobile library's R, not this app's; its click on the cancel
        // notice is the book-again action.
        ShadowDialog.getLatestDialog().findViewById<View>(vn.solbetor.androidx.mobile.R.id.btn_2).performClick()
        // The request screen is taken from the intents the booking activity built earlier started,
        // not from InTrip's.
        val request = Robolectric.buildActivity(RequestBookingActivity::class.java, nextStarted(booking, RequestBookingActivity::class.java)).setup().get()

        // The nearest driver is asked first: the trip sent to that driver and the operator's order
        waitUntil("first driver asked") { orders().size == 1 }
        // Exactly one order so far means only the nearest driver has been asked.
        val first = orders()[0]
        assertEquals("driver-501", first.get("driver_firebase_id").asString)
        // 7 is the pickup_station id of the operator cached above.
        assertEquals(7L, first.get("pickup_station_id").asLong)
        // The order's trip_id names the Firestore trip made for this driver. That trip's info
        // names driver-501 and holds a C-11 command with status 11.
        val firstTrip = fs.collection("Trip").document(first.get("trip_id").asString).get().result!!
        assertEquals("driver-501", firstTrip.get("info.driverFirebaseId"))
        assertEquals(11L, (firstTrip.get("command.C-11.status") as Number).toLong())
        assertTrue(visibleTexts(request.findViewById(R.id.request_info)).contains("1 Le Loi"))   // the trip being sent

        // No answer within the time-out: the request is marked unanswered and the next driver is asked
        ShadowLooper.idleMainLooper(RequestBookingActivity.SENDING_TIMEOUT, TimeUnit.MILLISECONDS)
        // Waiting for at least two orders tolerates a third arriving early; only the second is
        // checked.
        waitUntil("next driver asked") { orders().size >= 2 }
        assertEquals("driver-502", orders()[1].get("driver_firebase_id").asString)
        // Only the presence of a C-31 command on the first driver's trip is checked, not its
        // contents.
        assertTrue(fs.collection("Trip").document(first.get("trip_id").asString).get().result!!.get("command.C-31") != null)

        // The passenger cancels from the request screen (its button is enabled a moment after the trip is shown)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        request.findViewById<View>(R.id.button_confirm).performClick()
        // The text clicked in the dialog is the part of s_cancel_book_button after the first "-".
        PassengerTestSupport.clickText(ShadowDialog.getLatestDialog().window!!.decorView,
            request.getString(R.string.s_cancel_book_button).split("-")[1])
        // isFinishing turns true once the cancel is accepted and the screen finishes.
        waitUntil("request screen closed") { request.isFinishing }
    }

    /**
     * Calls BookingService directly, without screens. The driver's Realtime Database node points
     * at a trip that already has a C-21 command, and the send must still report true and write a
     * new trip for that driver.
     */
    @Test
    fun driverWhoseCurrentTripIsOverGetsTheRequest() {
        PassengerTestSupport.signInPassenger()
        val app = RuntimeEnvironment.getApplication()
        val fs = FirebaseFirestore.getInstance()
        val now = System.currentTimeMillis()
        // the driver's current trip is one he has completed
        fs.collection("Trip").document("trip-done").set(mapOf("info" to mapOf("tripId" to "trip-done", "driverFirebaseId" to "driver-501"),
            "command" to mapOf("C-11" to mapOf("status" to 11, "time" to now - 600_000), "C-21" to mapOf("status" to 21, "time" to now - 60_000))))
        // This node, keyed by the driver's firebaseId, holds the trip id the send checks. The
        // finally block removes it so later tests do not see trip-done.
        val driverTrip = FirebaseDatabase.getInstance().getReference("driver-501")
        driverTrip.setValue("trip-done")
        try {
            // No tripId is given here. After the send, info.tripId is read to find the trip
            // document that was written.
            val info = BookInfo(driverFirebaseId = "driver-501", clientFirebaseId = PassengerTestSupport.UID, serviceId = 8, startAddress = "1 Le Loi")
            // Stays null until the callback answers, so null and false can be told apart.
            var sent: Boolean? = null
            BookingService.shareInstance(app).sendingBooking(info, DriverSearch(id = 501, firebaseId = "driver-501"), object : VivuDataCallback<Boolean>() {
                override fun onGotData(data: Boolean?) { sent = data }
            })
            // The callback can arrive on a later looper pass, so the test waits for any non-null
            // answer.
            waitUntil("request answered") { sent != null }
            assertEquals(true, sent)
            assertEquals("driver-501", fs.collection("Trip").document(info.tripId).get().result!!.get("info.driverFirebaseId"))
        } finally {
            // Detaches the booking listener from the shared BookingService instance before the
            // next test.
            BookingService.shareInstance(app).removeBookingChangeListener()
            driverTrip.removeValue()
        }
    }

    /**
     * After only a pickup, view_reality_trip goes straight to BookingActivity. The shared
     * BookingViewModel's tripType must then be 30, unlike the 10 that fillTrip sets for a trip
     * with a destination.
     */
    @Test
    fun tripWithoutDestinationFromPreBookingOpensBooking() {
        PassengerTestSupport.signInPassenger()
        val preBooking = Robolectric.buildActivity(PreBookingActivity::class.java, PassengerTestSupport.tapHomeTile(201, "Car ride")).setup().get()
        idle()
        preBooking.findViewById<View>(R.id.viewCurrentPlace).performClick()
        pickAddress(preBooking, 122, Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
        preBooking.findViewById<View>(R.id.view_reality_trip).performClick()

        Robolectric.buildActivity(BookingActivity::class.java, nextStarted(preBooking, BookingActivity::class.java)).setup()
        // The view model is the app-wide instance, so the value PreBooking set is visible here;
        // clearState empties it after the test.
        assertEquals(30, BookingViewModel.getInstance(preBooking).bookingData.tripType)
    }

    /**
     * pushFragments replaces what realtabcontent shows. popFragments must bring back the very same
     * PreBookingFragment instance, not a new one.
     */
    @Test
    fun popFragmentsBringsBackTheScreenThatPushFragmentsReplaced() {
        PassengerTestSupport.signInPassenger()
        val preBooking = Robolectric.buildActivity(PreBookingActivity::class.java, PassengerTestSupport.tapHomeTile(201, "Car ride")).setup().get()
        idle()
        // A lambda, so each call reads whatever fragment the container holds at that moment.
        val shown = { preBooking.supportFragmentManager.findFragmentById(R.id.realtabcontent) }
        val pickPlaces = shown()
        assertTrue(pickPlaces is PreBookingFragment)
        // A bare Fragment is enough, because only its identity is compared.
        val detail = androidx.fragment.app.Fragment()
        preBooking.pushFragments(detail)
        // Lets the fragment transaction commit before the container is read.
        idle()
        assertEquals(detail, shown())
        preBooking.popFragments()
        idle()
        assertEquals(pickPlaces, shown())
    }

    /**
     * With GPS and network off in both the app's and the helper's LocationManager, PreBooking
     * shows GPSRequireDialog. Cancelling it must open the address picker with code 122, and a
     * picked pickup must keep the screen open.
     */
    @Test
    fun signedOutWithLocationOffPicksPickupFromTheGpsNotice() {
        PassengerTestSupport.signOut()
        val app = RuntimeEnvironment.getApplication()
        val appLocation = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // the location helper keeps the manager of the first app it was built with
        val helperLocation = LocationUtils::class.java.getDeclaredField("mLocationManager").apply { isAccessible = true }
            .get(LocationUtils.self()) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        // Remembers the helper's provider states so the finally block can put them back.
        val helperWas = providers.map { helperLocation.isProviderEnabled(it) }
        // Both managers are switched off, because the helper can hold a different manager from the
        // one the app returns.
        for (lm in listOf(appLocation, helperLocation)) providers.forEach { shadowOf(lm).setProviderEnabled(it, false) }
        try {
            // Built without an intent, unlike the runs started from a home tile.
            val preBooking = Robolectric.buildActivity(PreBookingActivity::class.java).setup().get()
            idle()
            val notice = ShadowDialog.getLatestDialog()
            assertTrue("GPS notice", notice is GPSRequireDialog && notice.isShowing)
            notice.findViewById<View>(R.id.button_cancel).performClick()   // pick an address instead
            pickAddress(preBooking, 122, Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
            // False means the screen took the picked address instead of closing.
            assertFalse(preBooking.isFinishing)
        } finally {
            // the helper outlives this test
            providers.forEachIndexed { i, p -> shadowOf(helperLocation).setProviderEnabled(p, helperWas[i]) }
        }
    }
}
