/*
 * Checks OperationMainActivity's bottom bar. enterStation yields the dashboard, and each of the
 * five menu ids is selected in turn. Two extension helpers read the active navigation graph id and
 * the fragment shown in it. A tab passes once its graph id equals the menu id and its fragment is
 * resumed and shown. Distinct class names then show five different screens, and the loop ends back
 * on home.
 */
package client.facecar.com

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.stub.BackendStub
import client.facecar.com.screens.activities.OperationMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import vn.solbetor.androidx.taxi.enterStation
import org.robolectric.RobolectricTestRunner
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment

/** C6: a checked-in operator reaches the dashboard (CheckInActivity -> OperationMainActivity), whose bottom bar opens each of its five tabs. */
@RunWith(RobolectricTestRunner::class)
class C6OperatorDashboardTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Goes two levels down: first the activity's primary navigation fragment, then that fragment's
     * own primary navigation fragment. It is null while nothing is hosted.
     */
    private fun OperationMainActivity.shownFragment(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /**
     * The comparison in the loop relies on each menu item id equalling the id of the graph that
     * tab loads.
     */
    private fun OperationMainActivity.shownGraph(): Int? =
        (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.navController?.graph?.id

    @Test
    fun fiveTabsOpenTheirScreens() {
        val main = enterStation(backend) as OperationMainActivity
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigate)
        assertEquals(5, bar.menu.size())
        assertTrue(idleUntil { main.shownFragment() is OperationHomeFragment })

        val seen = mutableListOf<String>()
        // Home comes last so that the final check can expect OperationHomeFragment again.
        for (tab in listOf(R.id.history, R.id.graph_taxi_guy, R.id.notification, R.id.account, R.id.graph_taxi_home)) {
            bar.selectedItemId = tab
            assertTrue("tab ${main.resources.getResourceEntryName(tab)} shows a screen",
                idleUntil { main.shownGraph() == tab && main.shownFragment()?.let { it.isResumed && it.view?.isShown == true } == true })
            seen += main.shownFragment()!!.javaClass.simpleName
            if (tab == R.id.graph_taxi_guy) assertTrue(main.shownFragment() is OperationGuyFragment)
        }
        // Five distinct simple names mean no two tabs showed the same fragment class.
        assertEquals(5, seen.toSet().size)
        assertTrue(main.shownFragment() is OperationHomeFragment)
    }
}
