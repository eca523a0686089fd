package vn.solbetor.androidx.shared

import android.location.Location
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.google.maps.android.PolyUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.grantLocation
import testsupport.waitUntil
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.model.location.Zone
import vn.solbetor.androidx.shared.libs.location.LocationUtils

/**
 * S4 zone rule: zones from RTDB Masters/Zones/0/cities are tried higher sort first; the first polygon holding the point wins.
 * The latest location the lookup starts from is null when the device can give none.
 */
@RunWith(RobolectricTestRunner::class)
class S4ZoneLookupTest {

    private fun square(lat: Double, lng: Double, half: Double) = PolyUtil.encode(listOf(
        LatLng(lat - half, lng - half), LatLng(lat - half, lng + half),
        LatLng(lat + half, lng + half), LatLng(lat + half, lng - half)))

    private fun zoneAt(lat: Double, lng: Double): Zone? {
        val lookup = GoogleService.getZoneByLocation(lat, lng).test()
        waitUntil { lookup.isTerminated }
        lookup.assertNoErrors()
        return lookup.values().firstOrNull()
    }

    @Test
    fun higherSortZoneWinsWhereZonesOverlap() {
        FirebaseDatabase.getInstance().getReference("Masters/Zones/0/cities").setValue(listOf(
            mapOf("id" to 1, "name" to "Region", "sort" to 1, "polyline" to square(10.7, 106.7, 0.5)),
            mapOf("id" to 2, "name" to "Empty", "sort" to 9, "polyline" to ""),
            mapOf("id" to 3, "name" to "City", "sort" to 5, "polyline" to square(10.75, 106.75, 0.1))))

        assertEquals(3, zoneAt(10.76, 106.74)?.id)
        assertEquals(1, zoneAt(10.4, 106.4)?.id)
    }

    @Test
    fun pointOutsideEveryZoneHasNoZone() {
        FirebaseDatabase.getInstance().getReference("Masters/Zones/0/cities").setValue(listOf(
            mapOf("id" to 1, "name" to "Region", "sort" to 1, "polyline" to square(10.7, 106.7, 0.5))))

        assertNull(zoneAt(21.0, 105.8))
    }

    @Test
    fun latestLocationIsNullWhenNoFixCanBeHad() {
        val location = LocationUtils(RuntimeEnvironment.getApplication())
        val answers = mutableListOf<Location?>()

        // No location permission and nothing cached: null at once.
        location.getLatestLocation { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Location?>(null), answers)

        // Permission but the device gets no fix: null once the one-shot request expires (5 s).
        grantLocation()
        location.getLatestLocation { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf<Location?>(null, null), answers)
    }
}
