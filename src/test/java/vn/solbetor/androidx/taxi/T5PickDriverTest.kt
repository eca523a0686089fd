/*
 * A single test of DriverPickActivity started for a result. The station queue holds two READY
 * entries and one WAITING entry. The pick screen is built from the intent that the main screen
 * recorded. The test checks that only the READY drivers are listed and that the header shows the
 * formatted count. After a row is clicked, it reads the finish result through the activity's
 * shadow.
 */
package vn.solbetor.androidx.taxi

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity
import testsupport.visibleTexts

/** T5: for a booking, DriverPickActivity lists the station's ready drivers only and hands back the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T5PickDriverTest : BackendTest() {

    @Test
    fun returnsThePickedReadyDriver() {
        val main = enterStation(backend, driver(51, 851, "Minh Ready", "READY", "51A-51515"),
            driver(52, 852, "Nam Ready", "READY", "51A-52525"), driver(53, 853, "Oanh Waiting", "WAITING", "51A-53535"))

        DriverPickActivity.startForResult(main, 77)
        val pick = Robolectric.buildActivity(DriverPickActivity::class.java, nextStarted(main, DriverPickActivity::class.java))
            .setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.recycler_view_ready)
        waitUntil("ready drivers") { visibleTexts(list).containsAll(listOf("Minh Ready", "Nam Ready")) }
        assertFalse(visibleTexts(list).contains("Oanh Waiting"))
        // Both format arguments are 2 here.
        assertEquals(pick.getString(R.string.s_operation_format_drivers_ready, 2, 2),
            pick.findViewById<TextView>(R.id.tvListReady).text.toString())

        clickText(list, "Nam Ready")
        waitUntil("picked") { pick.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The expected 852 is entry 52's user_id, not its queue id 52. The returned driver
        // therefore carries the user id.
        val picked = shadowOf(pick).resultIntent.getParcelableExtra<AvailableDriver>(DriverPickActivity.KEY_DRIVER_RESULT)!!
        assertEquals(852L, picked.userId)
        assertTrue(picked.driverName == "Nam Ready")
    }
}
