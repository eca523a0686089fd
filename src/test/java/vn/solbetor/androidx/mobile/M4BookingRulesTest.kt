/*
 * Checks the BookingUtils rules with Robolectric: the pickup suggestion drawn from place history,
 * whose distance limit comes from remote config; rounding of prices; time left clamped at zero;
 * and that each named list type survives a trip through a Bundle and a Parcel. bestPlace runs the
 * asynchronous suggestion and blocks until its callback fires, so each step sees the answer for
 * the config values set just before it.
 */
package vn.solbetor.androidx.mobile

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.data.models.common.ExtraServices
import vn.solbetor.androidx.data.models.common.FareSetting
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.location.Places
import vn.solbetor.androidx.data.models.topup.Topup
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.data.models.wallet.Cards
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.CancelReasons
import vn.solbetor.androidx.taxi.data.model.RemoveReason
import vn.solbetor.androidx.taxi.data.model.RemoveReasons
import vn.solbetor.androidx.ticket.data.models.Points
import vn.solbetor.androidx.ticket.data.models.Route
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.data.models.RouteStop
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.data.models.Seat
import vn.solbetor.androidx.ticket.data.models.Seats

/** Rules the booking add-ons and pickup suggestion rest on (BookingUtils), and the named list types passing through a Bundle. */
@RunWith(RobolectricTestRunner::class)
class M4BookingRulesTest {

    /**
     * Both places lie due north of the query point 10.7, 106.7 that bestPlace uses, so only
     * latitude sets their distance, and near also has the higher count.
     */
    private val near = Place(name = "Near", count = 4, location = ShortLocation(10.7027, 106.7))   // ~300 m
    private val far = Place(name = "Far", count = 1, location = ShortLocation(10.709, 106.7))      // ~1 km

    /**
     * fetchAndActivate runs before each lookup, and the test relies on a change made by setValues
     * between calls reaching the next lookup. The callback's value, null included, is returned
     * once the done flag it sets is true.
     */
    private fun bestPlace(): Place? {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        var done = false
        var best: Place? = null
        // far is listed first, so a result of Near shows the choice is not just the first entry.
        BookingUtils.BestPlaceAlgorithm.getBestPlaceFromHistories(10.7, 106.7, listOf(far, near)) { best = it; done = true }
        waitUntil { done }
        return best
    }

    @Test
    fun placeHistoryDistanceComesFromRemoteConfig() {
        // With a 500 m limit only near, at about 300 m, is inside it, so Near is expected.
        FirebaseRemoteConfig.setValues(mapOf("place_history_distance" to "{\"distance_default\": 500}"))
        assertEquals("Near", bestPlace()?.name)

        // With the values cleared the default limit applies, and even near is beyond it, so
        // nothing is suggested.
        FirebaseRemoteConfig.setValues(emptyMap<String, Any>())
        assertNull(bestPlace()) // 150 m by default
    }

    @Test
    fun pricesRoundUpToThousands() {
        // Any part of a thousand lifts the price to the next thousand: 1500 and 1000.5 both give
        // 2000, and an exact 2000 stays 2000.
        assertEquals(2000.0, BookingUtils.round(1500.0), 0.0)
        assertEquals(2000.0, BookingUtils.round(2000.0), 0.0)
        assertEquals(2000.0, BookingUtils.round(1000.5), 0.0)
    }

    @Test
    fun timeLeftIsNeverNegative() {
        // A deadline 5 s in the past gives 0, not a negative count. One 60 s ahead gives the
        // milliseconds left, with 5 s of slack for time spent before the call.
        assertEquals(0L, BookingUtils.isTimeOutValidInMillis(TimeUtils.getTimeStamp() - 5000))
        assertEquals(true, BookingUtils.isTimeOutValidInMillis(TimeUtils.getTimeStamp() + 60000) in 55000..60000)
    }

    @Test
    fun namedListsKeepTheirItemsThroughABundle() {
        listOf(
            FareSetting(ExtraServices().apply { add(ExtraService("1", "Tip", 10000.0, service = 32, changeable = true)) }),
            Places().apply { add(near) },
            FavoritePlaces().apply { add(FavoritePlace(id = 3, name = "Home")) },
            Cards().apply { add(Card(id = "c1", number = "9704")) },
            Topups().apply { add(Topup(name = "ZaloPay", type = 2)) },
            CancelReasons().apply { add(CancelReason(1, "Too far")) },
            RemoveReasons().apply { add(RemoveReason(2, "Left the station")) },
            Routes().apply { add(Route(id = 7, name = "HCM - Da Lat")) },
            RouteStops().apply { add(RouteStop(id = 8, name = "Ben xe Mien Dong")) },
            RouteOrigins().apply { add(Points("HCM", "Ho Chi Minh")) },
            Seats().apply { add(Seat(id = 9, chair = "A01")) }
        ).forEach { list ->
            val parcel = Parcel.obtain()
            // Each list is written inside a Bundle, and the parcel is rewound to 0 before reading,
            // because reads start at the current data position.
            Bundle().apply { putParcelable("list", list) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // The list class's own loader lets the Bundle find the Parcelable class when it
            // unparcels the entry.
            val back = parcel.readBundle(list.javaClass.classLoader)!!.getParcelable<Parcelable>("list")
            parcel.recycle()
            // Lists are compared by their Gson JSON, so field values are checked whatever equals
            // the models define, and the class name labels a failing list.
            assertEquals(list.javaClass.simpleName, Gson().toJson(list), Gson().toJson(back))
        }
    }
}
