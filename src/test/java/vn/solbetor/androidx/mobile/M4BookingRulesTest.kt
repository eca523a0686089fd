package vn.solbetor.androidx.mobile

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.solbetor.androidx.data.models.location.Place
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

/** Rules the booking add-ons and pickup suggestion rest on (BookingUtils). */
@RunWith(RobolectricTestRunner::class)
class M4BookingRulesTest {

    private val near = Place(name = "Near", count = 4, location = ShortLocation(10.7027, 106.7))   // ~300 m
    private val far = Place(name = "Far", count = 1, location = ShortLocation(10.709, 106.7))      // ~1 km

    private fun bestPlace(): Place? {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        var done = false
        var best: Place? = null
        BookingUtils.BestPlaceAlgorithm.getBestPlaceFromHistories(10.7, 106.7, listOf(far, near)) { best = it; done = true }
        waitUntil { done }
        return best
    }

    @Test
    fun placeHistoryDistanceComesFromRemoteConfig() {
        FirebaseRemoteConfig.setValues(mapOf("place_history_distance" to "{\"distance_default\": 500}"))
        assertEquals("Near", bestPlace()?.name)

        FirebaseRemoteConfig.setValues(emptyMap<String, Any>())
        assertNull(bestPlace()) // 150 m by default
    }

    @Test
    fun pricesRoundUpToThousands() {
        assertEquals(2000.0, BookingUtils.round(1500.0), 0.0)
        assertEquals(2000.0, BookingUtils.round(2000.0), 0.0)
        assertEquals(2000.0, BookingUtils.round(1000.5), 0.0)
    }

    @Test
    fun timeLeftIsNeverNegative() {
        assertEquals(0L, BookingUtils.isTimeOutValidInMillis(TimeUtils.getTimeStamp() - 5000))
        assertEquals(true, BookingUtils.isTimeOutValidInMillis(TimeUtils.getTimeStamp() + 60000) in 55000..60000)
    }
}
