/*
 * Tests promo codes in ScanActivity entered three ways: typed into a sheet, read from a camera
 * frame, or decoded from a gallery image. DeviceBarcodeDetector replaces BarcodeDetector, so
 * detection returns whatever codeOnImage holds. That variable must therefore be set before each
 * camera or gallery scan. Each scan builds a fresh activity, waits for scanFragment, lets the
 * caller hand in the code, then waits for scanResultFragment. Each outcome is judged by the result
 * text and by the promotion's used flag in the backend store.
 */
package vn.solbetor.androidx.ticket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.stub.BackendStub
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import vn.solbetor.androidx.ticket.libs.BarcodeReaderFragment
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity
import java.io.File
import java.nio.ByteBuffer

/**
 * Top-level so that the shadow detector and the test share one value. Each camera or gallery scan
 * reads whatever was assigned last.
 */
private var codeOnImage = ""

/** The device's barcode module (a Play services download; nothing runs it here): finds [codeOnImage] on the image or camera frame it is given. */
@Implements(BarcodeDetector::class)
class DeviceBarcodeDetector {
    @Implementation fun isOperational() = true
    /**
     * Returns a single barcode at key 0, with raw and display value both set to codeOnImage. This
     * happens only for frames that carry a bitmap or image data; any other frame yields an empty
     * array.
     */
    @Implementation fun detect(frame: Frame) = SparseArray<Barcode>().apply {
        if (frame.bitmap != null || frame.grayscaleImageData != null) put(0, Barcode().apply { rawValue = codeOnImage; displayValue = codeOnImage })
    }
}

/** TK10: a promo code typed by hand, read by the camera or from a gallery image is granted once; typed again, or expired, it is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceBarcodeDetector::class])
class TK10ScanPromoCodeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    /**
     * Waits for both the navigation destination and the primary fragment's view, because the
     * destination id can change before that fragment's view exists.
     */
    private fun screen(host: NavHostFragment, id: Int): Fragment {
        waitFor("screen $id") { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Opens the scan screen; [enter] hands it the code; returns the result screen. */
    private fun scan(enter: (Fragment) -> Unit): View {
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.graph_scan) as NavHostFragment
        // The idle lets the submitted code's request and the navigation to the result screen run.
        enter(screen(host, R.id.scanFragment)); idle()
        return screen(host, R.id.scanResultFragment).requireView()
    }

    /**
     * The sheet's submit button is enabled only after the code is set, so the test waits for it
     * rather than clicking at once.
     */
    private fun typeCode(code: String) = scan { scanScreen ->
        scanScreen.requireView().findViewById<View>(R.id.button_enter_code).performClick(); idle()
        waitFor("code sheet") { dialogView()?.findViewById<View>(R.id.input_code) != null }
        dialogView()!!.findViewById<EditText>(R.id.input_code).setText(code)
        val submit = dialogView()!!.findViewById<View>(R.id.button_submit)
        waitFor("submit enabled") { submit.isEnabled }
        submit.performClick()
    }

    private fun assertGranted(result: View, code: String) {
        assertTrue(shows(result, result.context.getString(R.string.ticket_scan_qr_success)))
        // Reads the promotion by its code field; used must have turned true on the backend, not
        // just on screen.
        assertEquals(true, backend.store().findFirst("ticket.promotions", "code", code).get("used").asBoolean)
    }

    @Test
    fun typedScannedOrPickedCodeGrantedOnce() {
        // Each entry path gets its own code, so each can be granted once on its own.
        for (code in listOf("TET2027", "CAM2027", "GAL2027"))
            backend.store().insert("ticket.promotions", """{"code":"$code","active":true,"used":false}""")
        assertGranted(typeCode("TET2027"), "TET2027")

        // The camera: the reader runs; its camera hands the reader's detector (a device) a frame showing CAM2027,
        // and the reader hands the code on.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The camera and gallery paths need these permissions; the typed path above ran without
        // them.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        codeOnImage = "CAM2027"
        assertGranted(scan { scanScreen ->
            val reader = scanScreen.childFragmentManager.fragments.first { it is BarcodeReaderFragment }
            // Reads the reader's private detector field by reflection, so renaming that field
            // breaks this test. The NV21 buffer for 16×16 pixels is 16*16*3/2 = 384 bytes: 256 for
            // the Y plane plus 128 for the interleaved chroma. This frame carries image data, so
            // the shadow's detect returns CAM2027.
            val detector = BarcodeReaderFragment::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(reader) as BarcodeDetector
            detector.receiveFrame(Frame.Builder().setImageData(ByteBuffer.allocate(16 * 16 * 3 / 2), 16, 16, ImageFormat.NV21).build())
        }, "CAM2027")

        // The gallery: the user picks an image (written here) and the detector finds GAL2027 on it.
        codeOnImage = "GAL2027"
        assertGranted(scan { scanScreen ->
            scanScreen.requireView().findViewById<View>(R.id.button_gallery).performClick(); idle()
            val activity = shadowOf(scanScreen.requireActivity())
            // The gallery button starts a chooser for a result. Its wrapped EXTRA_INTENT must be
            // ACTION_GET_CONTENT.
            val chooser = activity.nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            val image = File(scanScreen.requireContext().cacheDir, "promo.png")
            image.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Returns a real 16×16 PNG written to the cache directory as the picked file's Uri, as
            // the chooser's OK result.
            activity.receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }, "GAL2027")

        // TET2027 was granted at the start of this test, so a second typed attempt must show the
        // failure text.
        val again = typeCode("TET2027")
        assertTrue(shows(again, again.context.getString(R.string.ticket_scan_qr_failed)))

        // An expired code is refused too.
        backend.store().insert("ticket.promotions", """{"code":"OLD2026","active":true,"used":false,"endDate":1}""")
        // This record is active and unused like the granted ones, so only its endDate sets it
        // apart.
        val expired = typeCode("OLD2026")
        assertTrue(shows(expired, expired.context.getString(R.string.ticket_scan_qr_failed)))
    }
}
