package client.facecar.com

import android.view.View
import backend.stub.BackendStub
import client.facecar.com.PassengerTestSupport.pickAddress
import testsupport.waitUntil
import client.facecar.com.ui.booking.BookingActivity
import client.facecar.com.ui.booking.PreBookingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** C8: a ride from the home tile: pickup and drop-off on PreBooking, route and fares asked, then the booking screen and its Book. */
@RunWith(RobolectricTestRunner::class)
class C8RideRequestTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun tileToPickupAndDropOffToBooking() {
        PassengerTestSupport.signInPassenger()
        backend.store().put("data.tariffs", "8", mapOf("open_fare" to 12000, "per_km" to 9000))
        val intent = PassengerTestSupport.tapHomeTile(201, "Car ride")
        val preBooking = Robolectric.buildActivity(PreBookingActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        preBooking.findViewById<View>(R.id.viewCurrentPlace).performClick()
        pickAddress(preBooking, 122, Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
        preBooking.findViewById<View>(R.id.viewPickPlace).performClick()
        pickAddress(preBooking, 123, Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))

        waitUntil("booking opened") { shadowOf(preBooking).peekNextStartedActivity()?.component?.className == BookingActivity::class.java.name }
        backend.requests().single { it.path() == "/api/directions" }
        val fares = backend.requests().single { it.path() == "/api/products/services/direction-fares" }.jsonObject()
        assertEquals(10.772, fares.get("start_lat").asDouble, 1e-6)
        assertEquals(10.818, fares.get("end_lat").asDouble, 1e-6)

        // Book with no station driver chosen: the coordinator (the app's default role) is sent to pick a nearby driver
        val booking = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(preBooking).nextStartedActivity).setup().get()
        repeat(20) { idle(); Thread.sleep(50) }   // its footer loads balance and prices
        booking.findViewById<View>(R.id.btn_book).performClick()
        waitUntil { shadowOf(booking).peekNextStartedActivity() != null }
        assertEquals(DriverNearbyActivity::class.java.name, shadowOf(booking).nextStartedActivity.component?.className)
    }
}
