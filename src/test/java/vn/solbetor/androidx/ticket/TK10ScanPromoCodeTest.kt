package vn.solbetor.androidx.ticket

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.stub.BackendStub
import com.google.android.gms.vision.barcode.Barcode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.ticket.libs.BarcodeReaderFragment
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity

/** TK10: a promo code typed by hand or read by the camera is granted once; typed again it is refused. */
@RunWith(RobolectricTestRunner::class)
class TK10ScanPromoCodeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    private fun screen(host: NavHostFragment, id: Int): Fragment {
        waitFor("screen $id") { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Opens the scan screen; [enter] hands it the code; returns the result screen. */
    private fun scan(enter: (Fragment) -> Unit): View {
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.graph_scan) as NavHostFragment
        enter(screen(host, R.id.scanFragment)); idle()
        return screen(host, R.id.scanResultFragment).requireView()
    }

    private fun typeCode(code: String) = scan { scanScreen ->
        scanScreen.requireView().findViewById<View>(R.id.button_enter_code).performClick(); idle()
        waitFor("code sheet") { dialogView()?.findViewById<View>(R.id.input_code) != null }
        dialogView()!!.findViewById<EditText>(R.id.input_code).setText(code)
        val submit = dialogView()!!.findViewById<View>(R.id.button_submit)
        waitFor("submit enabled") { submit.isEnabled }
        submit.performClick()
    }

    @Test
    fun typedOrScannedCodeGrantedOnce() {
        backend.store().insert("ticket.promotions", """{"code":"TET2027","active":true,"used":false}""")
        backend.store().insert("ticket.promotions", """{"code":"CAM2027","active":true,"used":false}""")
        val first = typeCode("TET2027")
        assertTrue(shows(first, first.context.getString(R.string.ticket_scan_qr_success)))
        assertEquals(true, backend.store().findFirst("ticket.promotions", "code", "TET2027").get("used").asBoolean)

        // The camera: the reader runs; the detector (a device) reads CAM2027 and the reader hands it on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanned = scan { scanScreen ->
            assertTrue(scanScreen.childFragmentManager.fragments.any { it is BarcodeReaderFragment })
            (scanScreen as BarcodeReaderFragment.BarcodeReaderListener).onScanned(Barcode().apply { rawValue = "CAM2027"; displayValue = "CAM2027" })
        }
        assertTrue(shows(scanned, scanned.context.getString(R.string.ticket_scan_qr_success)))
        assertEquals(true, backend.store().findFirst("ticket.promotions", "code", "CAM2027").get("used").asBoolean)

        val again = typeCode("TET2027")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(again, again.context.getString(R.string.ticket_scan_qr_failed)))
    }
}
