/*
 * Shows a full-size camera preview and feeds its frames to a barcode detector. The detector and
 * camera source are built once, in onResume after the camera permission check, and live until
 * onDestroy. The camera starts from whichever of onResume and surfaceCreated comes second, and it
 * stops in onPause or surfaceDestroyed. Detections cross from the detector's thread to the main
 * thread through a handler, with isPaused tested on both sides.
 */
package vn.solbetor.androidx.ticket.libs

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import timber.log.Timber

/**
 * Camera preview that reads barcodes with Mobile Vision (play-services-vision) and reports them to
 * a [BarcodeReaderListener]. Results are delivered on the main thread and only while scanning is
 * not paused; after a result the host usually pauses scanning while it checks the code.
 */
class BarcodeReaderFragment : Fragment(), SurfaceHolder.Callback {

    /**
     * One barcode in a frame goes to onScanned, and two or more go to onScannedMultiple. Error
     * messages are exception messages and may be null.
     */
    interface BarcodeReaderListener {
        fun onScanned(barcode: Barcode?)

        fun onScannedMultiple(barcodes: MutableList<Barcode>?)

        fun onBitmapScanned(barcodes: SparseArray<Barcode>?)

        fun onScanError(errorMessage: String?)

        fun onCameraPermissionDenied()
    }

    /**
     * Null until setListener is called, and every call on it is skipped while it is null. Set it
     * before onResume to hear about a permission denial.
     */
    private var listener: BarcodeReaderListener? = null
    private var detector: BarcodeDetector? = null
    private var cameraSource: CameraSource? = null
    private var surfaceView: SurfaceView? = null
    /**
     * True between surfaceCreated and surfaceDestroyed. Together with isResumed it decides when
     * startCamera may run.
     */
    private var surfaceReady = false
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Written on the main thread and read on the detector's thread, hence volatile.
     */
    @Volatile
    private var isPaused = false

    private var autoFocus = true
    private var useFlash = false
    private var cameraFacing = CameraSource.CAMERA_FACING_BACK

    fun setListener(listener: BarcodeReaderListener) {
        this.listener = listener
    }

    /**
     * Stops reporting results; the preview keeps running.
     */
    fun pauseScanning() {
        isPaused = true
    }

    fun resumeScanning() {
        isPaused = false
    }

    /**
     * Turns the torch on or off on the running camera; the choice is kept for the next start.
     */
    fun setUseFlash(use: Boolean) {
        useFlash = use
        applyFlash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            autoFocus = it.getBoolean(KEY_AUTO_FOCUS, true)
            useFlash = it.getBoolean(KEY_USE_FLASH, false)
            cameraFacing = it.getInt(KEY_CAMERA_FACING, CameraSource.CAMERA_FACING_BACK)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FrameLayout(inflater.context)
        val surface = SurfaceView(inflater.context)
        // The surface callback is how the fragment learns when it may start the camera.
        surface.holder.addCallback(this)
        root.addView(
            surface,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        surfaceView = surface
        return root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. This fragment never asks for the permission itself; it only
        // tells the listener and leaves the camera off.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            listener?.onCameraPermissionDenied()
            return
        }
        // Built once and reused after each pause. A failed build leaves it null, so the next
        // resume tries again.
        if (cameraSource == null) {
            try {
                createCameraSource()
            } catch (e: Exception) {
                // Without Play services' vision module there is no detector to scan with.
                Timber.e(e)
                listener?.onScanError(e.message)
                return
            }
        }
        // If the surface is not there yet, surfaceCreated starts the camera once it is.
        if (surfaceReady) startCamera()
    }

    override fun onPause() {
        cameraSource?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // The camera source outlives the view. Unhooking the old surface and clearing surfaceReady
        // keep a new view from starting the camera until its own surface is created.
        surfaceView?.holder?.removeCallback(this)
        surfaceView = null
        surfaceReady = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        cameraSource?.release()
        cameraSource = null
        detector?.release()
        detector = null
        // Drops results that were posted but not yet delivered, so none reach the listener after
        // destroy.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        // When the surface appears before onResume, isResumed is false here and onResume starts
        // the camera.
        if (isResumed) startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        cameraSource?.stop()
    }

    private fun createCameraSource() {
        val context = requireContext().applicationContext
        val barcodeDetector = BarcodeDetector.Builder(context)
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val items = detections.detectedItems
                if (isPaused || items.size() == 0) return
                val barcodes = ArrayList<Barcode>()
                // Copies the barcodes out of the SparseArray here, in key order, so the posted
                // block keeps its own list.
                for (i in 0 until items.size()) barcodes.add(items.valueAt(i))
                // Detections arrive on the detector's thread; the listener runs on the main one.
                mainHandler.post {
                    // Checked again because a pause can land between the post and its run. After
                    // the host pauses on one result, detections already queued are dropped here.
                    if (isPaused) return@post
                    if (barcodes.size == 1) listener?.onScanned(barcodes[0])
                    else listener?.onScannedMultiple(barcodes)
                }
            }
        })
        detector = barcodeDetector
        if (!barcodeDetector.isOperational) {
            // The detector library is downloaded by Play services; until then nothing is read.
            listener?.onScanError("Barcode detector is not operational")
        }
        cameraSource = CameraSource.Builder(context, barcodeDetector)
            .setFacing(cameraFacing)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(15.0f)
            .setAutoFocusEnabled(autoFocus)
            .build()
    }

    /**
     * The permission is checked in onResume, and cameraSource, which this method needs, is only
     * built after that check passes.
     */
    @SuppressLint("MissingPermission")
    private fun startCamera() {
        val source = cameraSource ?: return
        val holder = surfaceView?.holder ?: return
        try {
            source.start(holder)
            // Before start there is no camera for applyFlash to find, so the torch choice is set
            // here after each start.
            applyFlash()
        } catch (e: Exception) {
            Timber.e(e)
            listener?.onScanError(e.message)
        }
    }

    /**
     * CameraSource keeps its android.hardware.Camera private; it is found by type to set the torch.
     */
    @Suppress("DEPRECATION")
    private fun applyFlash() {
        val source = cameraSource ?: return
        try {
            // Takes the first declared field of type Camera. If there is none, nothing happens and
            // no error is reported.
            val field = CameraSource::class.java.declaredFields.firstOrNull { it.type == Camera::class.java } ?: return
            field.isAccessible = true
            // Null while the camera is not running; useFlash still holds the choice for the next
            // start.
            val camera = field.get(source) as Camera? ?: return
            val params = camera.parameters
            params.flashMode = if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            camera.parameters = params
        } catch (e: Exception) {
            Timber.e(e)
            listener?.onScanError(e.message)
        }
    }

    companion object {
        private const val KEY_AUTO_FOCUS = "KEY_AUTO_FOCUS"
        private const val KEY_USE_FLASH = "KEY_USE_FLASH"
        private const val KEY_CAMERA_FACING = "KEY_CAMERA_FACING"

        /**
         * Puts the options in the fragment's arguments, which survive fragment recreation and are
         * read back in onCreate.
         */
        fun newInstance(autoFocus: Boolean, useFlash: Boolean, cameraFacing: Int): BarcodeReaderFragment {
            return BarcodeReaderFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_AUTO_FOCUS, autoFocus)
                    putBoolean(KEY_USE_FLASH, useFlash)
                    putInt(KEY_CAMERA_FACING, cameraFacing)
                }
            }
        }
    }
}
