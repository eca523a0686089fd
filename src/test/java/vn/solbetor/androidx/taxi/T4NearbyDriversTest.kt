/*
 * Robolectric tests of the nearby-drivers screen. Driver records are first put into the backend's
 * taxi.drivers store. The operator then enters station 7 through enterStation and reaches
 * DriverNearbyActivity from the operator tab. Assertions read the texts visible in the driver
 * list. The first test sets the radius in remote config, checks which drivers appear and in what
 * order, then invites one and checks the stored invitation and the changed button. The second test
 * searches by a phone prefix and expects an offline driver to stay hidden.
 */
package vn.solbetor.androidx.taxi

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity
import testsupport.visibleTexts

/** T4: the operator opens nearby drivers (within the configured radius, nearest first) and invites one to the station. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T4NearbyDriversTest : BackendTest() {

    /**
     * Builds one driver record in which only id, name, latitude, organisation and status vary.
     * Longitude always equals the station's 106.698, so distance comes from latitude alone. The
     * phone is "0911" + id, so driver 45 gets "091145".
     */
    private fun nearby(id: Long, name: String, lat: Double, org: Int = 12, status: Int = 10) = mapOf("id" to id, "fullName" to name, "phone" to "0911$id",
        "vehiclePlate" to "51B-$id", "service" to 32, "services" to listOf(32), "organizationId" to org, "location" to mapOf("lat" to lat, "lon" to 106.698),
        "driver_status" to status)

    /**
     * Selects the operator tab and waits until find_driver is shown before clicking it. It then
     * builds DriverNearbyActivity from the intent that the main screen recorded, because
     * Robolectric records started activities rather than launching them.
     */
    private fun openNearby(): DriverNearbyActivity {
        val main = enterStation(backend)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigate).selectedItemId = R.id.graph_taxi_guy
        waitUntil("operator tab") { main.findViewById<View>(R.id.find_driver)?.isShown == true }
        main.findViewById<View>(R.id.find_driver).performClick()
        val nearbyScreen = Robolectric.buildActivity(DriverNearbyActivity::class.java,
            nextStarted(main, DriverNearbyActivity::class.java)).setup().get()
        // From here on a time-out reports the list's texts, the requests the backend could not
        // match, and every request path with its query.
        dump = { visibleTexts(nearbyScreen.window.decorView) + backend.unmatched() + backend.requests().map { it.path() + "?" + it.query() } }
        return nearbyScreen
    }

    @Test
    fun listsNearbyDriversAndInvites() {
        // The radius must be active before the screen opens, so the values are set and then
        // fetched and activated first. At 11 km, Long Away lies beyond 3000 m, the larger of the
        // two configured values.
        FirebaseRemoteConfig.setValues(mapOf("app_operation" to "{\"radius\":[1000,3000]}"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Station at lat 10.772: ~1.1 km, ~0.3 km and ~11 km away; the last one near but of another organisation.
        backend.store().put("taxi.drivers", 41, nearby(41, "Hai Far", 10.782))
        backend.store().put("taxi.drivers", 42, nearby(42, "Khoa Near", 10.775))
        backend.store().put("taxi.drivers", 43, nearby(43, "Long Away", 10.872))
        // At 0.001° (about 110 m), Mai Other Firm is the closest driver. It must be left out only
        // because its organisation is 13, while enterStation gives the operator organisation 12.
        backend.store().put("taxi.drivers", 44, nearby(44, "Mai Other Firm", 10.773, org = 13))
        val nearbyScreen = openNearby()
        val list = nearbyScreen.findViewById<RecyclerView>(R.id.view_driver_list)
        waitUntil("nearby drivers") { visibleTexts(list).contains("Hai Far") }

        val shown = visibleTexts(list)
        assertFalse(shown.contains("Long Away") || shown.contains("Mai Other Firm"))
        // The filter keeps only the two expected names and drops plates, phones and other row
        // texts. The equality then checks the order: Khoa at about 0.3 km comes before Hai at
        // about 1.1 km.
        assertEquals(listOf("Khoa Near", "Hai Far"), shown.filter { it.endsWith("Near") || it.endsWith("Far") })

        val invite = rowOf(list, "Khoa Near").findViewById<TextView>(R.id.invite)
        invite.performClick()
        // The invitation is stored asynchronously after the click, so the test polls the store
        // rather than checking at once.
        waitUntil("invitation stored") { backend.store().list("taxi.invitations").isNotEmpty() }
        // single() fails if the click stored more than one invitation.
        val sent = backend.store().list("taxi.invitations").single()
        assertEquals(42L, sent.get("user_id").asLong)
        assertEquals(STATION, sent.get("pickup_station_id").asLong)
        assertFalse(invite.isEnabled)
        assertEquals(nearbyScreen.getString(R.string.s_operation_invited), invite.text.toString())
    }

    @Test
    fun searchesDriversByPhone() {
        backend.store().put("taxi.drivers", 45, nearby(45, "Nam Online", 10.775))
        backend.store().put("taxi.drivers", 46, nearby(46, "Oanh Offline", 10.775, status = 0))
        val nearbyScreen = openNearby()
        // The search button is found by its position as the toolbar's third child, so reordering
        // the toolbar breaks this test.
        nearbyScreen.findViewById<ViewGroup>(R.id.toolbar).getChildAt(2).performClick() // search
        waitUntil("search screen") { nearbyScreen.findViewById<View>(R.id.txtSearch)?.isShown == true }
        // The prefix "09114" matches both "091145" and "091146", so only the status can keep Oanh
        // Offline out of the results.
        nearbyScreen.findViewById<EditText>(R.id.txtSearch).setText("09114")
        val list = nearbyScreen.findViewById<RecyclerView>(R.id.view_driver_list)
        waitUntil("searched driver") { visibleTexts(list).contains("Nam Online") }
        assertFalse(visibleTexts(list).contains("Oanh Offline"))
    }
}
