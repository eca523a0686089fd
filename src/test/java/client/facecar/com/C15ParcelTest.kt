/*
 * Runs a parcel booking through the express activity against a stubbed backend and Firestore. The
 * flow picks sender and receiver, opens the fare sheet and books. It then follows the request
 * activity as it searches drivers, posts an order to the nearest parcel courier and, after the
 * time-out, to the next one. A second test recreates the activity with the price sheet open and
 * checks that the restored sheet is gone. The booking and promotion singletons are cleared both
 * before and after each test, and the passenger is signed out in teardown.
 */
package client.facecar.com

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.pickAddress
import testsupport.waitUntil
import client.facecar.com.screens.activities.ExpressActivity
import client.facecar.com.screens.dialogs.BookingInfoBSD
import client.facecar.com.screens.dialogs.BookingPricesBSD
import client.facecar.com.screens.fragments.ExpressHomeFragment
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import client.facecar.com.ui.requestbooking.RequestBookingActivity
import client.facecar.com.vm.ExpressViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.findFragment
import vn.solbetor.androidx.taxi.nextStarted
import testsupport.idle

/** C15: a parcel from the home tile: sender and receiver on graph_express, the fare, the request sent to the couriers one by one. */
@RunWith(RobolectricTestRunner::class)
class C15ParcelTest {
    private lateinit var backend: BackendStub

    /** The booking and promotion singletons outlive a test: start and leave them empty. */
    private fun clearBooking() {
        BookingViewModel.getInstance(RuntimeEnvironment.getApplication()).clearInstance()
        PromotionViewModel.getInstance(RuntimeEnvironment.getApplication()).clearInstance()
    }

    @Before fun start() { backend = BackendStub.start(); clearBooking() }
    @After fun stop() { PassengerTestSupport.signOut(); clearBooking(); backend.stop() }

    /**
     * Depth-first search for the first Button, children in index order; null when the tree holds
     * none. It finds the parcel home's go button, which has no id used here.
     */
    private fun firstButton(v: View): Button? = when (v) {
        is Button -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstButton(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Builds a driver record the way the stub stores it. firebaseId is "driver-" plus the id,
     * which the order and trip assertions compare against. services becomes the vehicle's
     * availableServices.
     */
    private fun driver(id: Long, lat: Double, lon: Double, services: Int) = mapOf("id" to id, "firebaseId" to "driver-$id",
        "fullName" to "Driver $id", "location" to mapOf("lat" to lat, "lon" to lon),
        "vehicle" to mapOf("id" to id, "plate" to "51A-$id", "availableServices" to services, "taxiBrand" to 0))

    /**
     * Read afresh on each call, so the waits below see orders as the request activity posts them.
     */
    private fun orders() = backend.store().list("taxi.orders")

    @Test
    fun parcelFromSenderAndReceiverToTheCouriersOneByOne() {
        PassengerTestSupport.signInPassenger()
        // Cached client user whose firebaseId is the signed-in passenger's UID.
        PrefsUtils.self().putClientUserInfo(Client(user = User(id = 77, fullName = "Passenger One", phone = "0912345678",
            firebaseId = PassengerTestSupport.UID)))
        // booked at a station: the request posts the operator's order
        PrefsUtils.self().putToCache("TAXI_OPS_INFO", Gson().fromJson("""{"id":701,"full_name":"Minh Operator",
            "organization":{"id":12},"pickup_station":{"id":7,"name":"Ben Thanh","active":true,"org_id":12}}""", OperatorInfo::class.java))
        val s = backend.store()
        // Tariff stored under key 128, the same service value the driver search is later asserted
        // to send.
        s.put("data.tariffs", "128", mapOf("open_fare" to 15000, "per_km" to 5000))
        s.put("data.drivers", "504", driver(504, 10.776, 106.701, 136))     // parcels and cars
        s.put("data.drivers", "502", driver(502, 10.7725, 106.6985, 128))   // parcels, nearest
        s.put("data.drivers", "503", driver(503, 10.7722, 106.6981, 8))     // cars only
        s.put("data.drivers", "505", driver(505, 10.90, 106.80, 128))       // 17 km away

        val express = Robolectric.buildActivity(ExpressActivity::class.java, PassengerTestSupport.tapHomeTile(204, "Parcel")).setup().get()
        waitUntil { findFragment(express, ExpressHomeFragment::class.java)?.view != null }
        val home = findFragment(express, ExpressHomeFragment::class.java)!!.requireView()
        home.findViewById<View>(R.id.view_address_header).findViewById<View>(R.id.buttonMaps).performClick()
        // pickAddress feeds the place back as the result for the sender request code. These
        // coordinates become the origin of the driver search below.
        pickAddress(express, ExpressActivity.GET_SENDER_ADDRESS, Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
        home.findViewById<View>(R.id.view_receiver_address).performClick()
        pickAddress(express, ExpressActivity.GET_RECEIVER_ADDRESS, Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))
        express.findViewById<View>(R.id.checkMe).performClick()   // to myself: the account's name and phone
        // Twenty rounds of 50 ms give about 1 s of real time, twice the form's 500 ms re-check,
        // with the looper idled between rounds.
        repeat(20) { idle(); Thread.sleep(50) }                                    // the form re-checks its fields after 500 ms
        express.findViewById<View>(R.id.button_confirm).performClick()

        waitUntil("back on the parcel home") { findFragment(express, ExpressHomeFragment::class.java)?.view != null }
        // Looked up only after the confirm, so the button belongs to the home view shown now.
        val go = firstButton(findFragment(express, ExpressHomeFragment::class.java)!!.requireView())!!
        waitUntil("sender and receiver complete") { go.isEnabled }
        assertEquals(View.VISIBLE, express.findViewById<View>(R.id.rv_drop_offs).visibility)
        go.performClick()
        waitUntil("fare sheet") { findFragment(express, BookingInfoBSD::class.java)?.view != null }
        findFragment(express, BookingInfoBSD::class.java)!!.requireView().findViewById<View>(R.id.btn_book).performClick()
        // nextStarted returns the intent the fare sheet started. Robolectric records started
        // activities without launching them, so the request activity is built from that intent
        // here.
        Robolectric.buildActivity(RequestBookingActivity::class.java, nextStarted(express, RequestBookingActivity::class.java)).setup()

        waitUntil("driver search sent") { backend.requests().any { it.path() == "/api/user/search_driver_v2" } }
        val search = backend.requests().first { it.path() == "/api/user/search_driver_v2" }
        assertEquals("128", search.query("service"))
        // The origin is the sender's coordinates as "lat,lon", not the device location.
        assertEquals("10.772,106.698", search.query("origin"))
        // the nearest parcel driver is asked first: the app loads that driver's vehicle
        waitUntil { backend.requests().any { it.path().startsWith("/api/driver/") } }
        // Against the origin 10.772,106.698, driver 503 is closest (about 0.0002, 0.0001 away) but
        // has value 8, cars only. 502 (0.0005, 0.0005 away, value 128) is therefore the first
        // courier asked.
        assertEquals("/api/driver/502", backend.requests().first { it.path().startsWith("/api/driver/") }.path())

        // repriced for that driver (the parcel's fare asked too), the request reaches the courier: order and trip
        waitUntil("first courier asked") { orders().size == 1 }
        assertEquals("driver-502", orders()[0].get("driver_firebase_id").asString)
        // The order's trip_id names the Firestore Trip document; the task's result is read at
        // once, without waiting on it.
        val trip = FirebaseFirestore.getInstance().collection("Trip").document(orders()[0].get("trip_id").asString).get().result!!
        assertEquals("driver-502", trip.get("info.driverFirebaseId"))
        assertEquals(128L, (trip.get("info.serviceId") as Number).toLong())
        assertEquals(11L, (trip.get("command.C-11.status") as Number).toLong())

        // no answer within the time-out: the next courier is asked
        ShadowLooper.idleMainLooper(RequestBookingActivity.SENDING_TIMEOUT, TimeUnit.MILLISECONDS)
        // Uses >= 2 rather than == 2, so later orders do not fail the wait. 504 (value 136,
        // parcels and cars) is the next nearest after 502. 505 is 17 km away.
        waitUntil("next courier asked") { orders().size >= 2 }
        assertEquals("driver-504", orders()[1].get("driver_firebase_id").asString)
    }

    @Test
    fun priceSheetRestoredByTheSystemClosesInsteadOfCrashing() {
        PassengerTestSupport.signInPassenger()
        val controller = Robolectric.buildActivity(ExpressActivity::class.java, PassengerTestSupport.tapHomeTile(204, "Parcel")).setup()
        val express = controller.get()
        waitUntil { findFragment(express, ExpressHomeFragment::class.java)?.view != null }
        // Shown through the overload that takes a BookInfo and the activity's ExpressViewModel. A
        // sheet the system restores gets neither.
        val prices = BookingPricesBSD()
        prices.show(findFragment(express, ExpressHomeFragment::class.java)!!.childFragmentManager, BookInfo(),
            ViewModelProvider(express, express.viewModelFactory).get(ExpressViewModel::class.java))
        waitUntil("price sheet") { prices.view != null }

        controller.recreate()   // rotation: the system restores the sheet without show
        idle()
        // A null lookup means the restored sheet removed itself. Reaching this line at all means
        // recreate() did not throw.
        assertNull(findFragment(controller.get(), BookingPricesBSD::class.java))
    }
}
