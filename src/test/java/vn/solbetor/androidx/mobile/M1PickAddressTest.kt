/*
 * Runs AddressActivity against a BackendStub holding two places, and checks that picking a search
 * result finishes the screen with that Place. The caller's start request is captured by
 * Robolectric and replayed into a built AddressActivity. waitUntil polls the main looper because
 * search answers arrive on other threads.
 */
package vn.solbetor.androidx.mobile

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.location.Place
import testsupport.signIn
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.libs.location.LocationUtils

/** M1: search an address in AddressActivity, tap a result, the caller gets the Place back. */
@RunWith(RobolectricTestRunner::class)
class M1PickAddressTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // Started first, since the inserts below go into its store; tearDown stops it.
        backend = BackendStub.start()
        signIn("m1-user")
        LocationUtils.self().putLocationToCache(ShortLocation(10.77, 106.69)) // the device's last known position
        // Only this place has "market" in its name or address, so the search below expects exactly
        // one row.
        backend.store().insert("data.places", mapOf("placeId" to "p-market", "name" to "Central Market",
            "address" to "12 Market Street", "location" to mapOf("lat" to 10.772, "lon" to 106.698)))
        backend.store().insert("data.places", mapOf("placeId" to "p-park", "name" to "River Park",
            "address" to "3 River Road", "location" to mapOf("lat" to 10.78, "lon" to 106.70)))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun searchedPlaceIsReturnedToCaller() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only request code 7 is checked below. The started intent is taken from the caller's
        // shadow instead of being run.
        AddressActivity.startForResult(caller, 7, 1, false, null)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(7, request.requestCode)
        // Built with the captured intent, so the screen reads the same extras a real start would
        // pass.
        val screen = Robolectric.buildActivity(AddressActivity::class.java, request.intent).setup().get()
        waitUntil { screen.findViewById<EditText>(R.id.editAddress) != null }

        screen.findViewById<EditText>(R.id.editAddress).setText("market")
        val results = screen.findViewById<RecyclerView>(R.id.rvPlaceHistories)
        // Waits for both the row count and a bound row, because the click needs the row's view.
        waitUntil { results.adapter?.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click should set the result and finish the screen, and isFinishing turns true only
        // after that.
        waitUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val place = shadowOf(screen).resultIntent.getParcelableExtra<Place>(AddressActivity.DATA_KEY)!!
        assertEquals("Central Market", place.name)
        // 10.772 is the lat inserted for Central Market, compared within 1e-6.
        assertEquals(10.772, place.latitude, 1e-6)
    }
}
