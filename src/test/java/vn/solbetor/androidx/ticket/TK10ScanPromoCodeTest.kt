package vn.solbetor.androidx.ticket

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity

/** TK10: a promo code typed by hand is granted once; typed again it is refused. */
@RunWith(RobolectricTestRunner::class)
class TK10ScanPromoCodeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    private fun typeCode(activity: ScanActivity, code: String): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.graph_scan) as NavHostFragment
        waitFor("scan screen") { host.navController.currentDestination?.id == R.id.scanFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.button_enter_code).performClick(); idle()
        waitFor("code sheet") { dialogView()?.findViewById<View>(R.id.input_code) != null }
        dialogView()!!.findViewById<EditText>(R.id.input_code).setText(code)
        val submit = dialogView()!!.findViewById<View>(R.id.button_submit)
        waitFor("submit enabled") { submit.isEnabled }
        submit.performClick(); idle()
        waitFor("result screen") { host.navController.currentDestination?.id == R.id.scanResultFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun typedCodeGrantedOnce() {
        backend.store().insert("ticket.promotions", """{"code":"TET2027","active":true,"used":false}""")
        val first = typeCode(Robolectric.buildActivity(ScanActivity::class.java).setup().get(), "TET2027")
        assertTrue(shows(first, first.context.getString(R.string.ticket_scan_qr_success)))
        assertEquals(true, backend.store().findFirst("ticket.promotions", "code", "TET2027").get("used").asBoolean)

        val again = typeCode(Robolectric.buildActivity(ScanActivity::class.java).setup().get(), "TET2027")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(again, again.context.getString(R.string.ticket_scan_qr_failed)))
    }
}
