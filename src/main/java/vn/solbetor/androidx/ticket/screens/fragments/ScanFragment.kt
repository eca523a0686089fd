/*
 * Scans ticket QR codes from three sources: the live camera through a child BarcodeReaderFragment,
 * an image picked from the gallery and decoded with a BarcodeDetector, or text typed into a
 * bottom-sheet dialog. Each accepted code goes through validateCode, which pauses live scanning
 * and hands the code to ScanViewModel. The view model's success and failure streams then drive
 * navigation through the host activity's ScanFragmentEvent callback. Camera and storage access go
 * through PermissionsDispatcher: the generated ...WithPermissionCheck functions run the annotated
 * methods only once the permission is granted.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.shared.vm.UIViewState
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.QRCode
import vn.solbetor.androidx.ticket.databinding.FragmentScanBinding
import vn.solbetor.androidx.ticket.libs.BarcodeReaderFragment
import vn.solbetor.androidx.ticket.screens.dialogs.EnterCodeBottomSheetDialog
import vn.solbetor.androidx.ticket.vm.ScanViewModel

@RuntimePermissions
class ScanFragment : CoreFragment(), BarcodeReaderFragment.BarcodeReaderListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onAttach by casting the host activity, so the activity must implement
     * ScanFragmentEvent; otherwise the cast exception is only printed and this property stays
     * unassigned.
     */
    private lateinit var callBack: ScanFragmentEvent
    /**
     * Matched in onActivityResult to pick out the result of the gallery chooser started by
     * requestGalleryPermissions.
     */
    private val REQUEST_GALLERY_CODE = 11102

    private var binding: FragmentScanBinding by autoCleared()
    /**
     * Created on the first Enter Code press and reused for every later press; dismissed in
     * onDestroyView.
     */
    private var enterCodeBottomSheetDialog: EnterCodeBottomSheetDialog? = null
    /**
     * Null until camera permission is first granted, so the ?. calls elsewhere do nothing before
     * the camera view exists; after that the same instance is reused.
     */
    private var barcodeReaderFragment: BarcodeReaderFragment? = null
    /**
     * Lazy, so the injected factory is read only on first access, after injection has happened.
     */
    private val viewModel: ScanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ScanViewModel::class.java]
    }

    /**
     * Acts only on a gallery result with RESULT_OK and a non-null image URI; decoding errors are
     * logged and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                try {
                    activity?.let { p1 ->
                        val bitmap = MediaStore.Images.Media.getBitmap(p1.contentResolver, data.data)
                        val detector: BarcodeDetector =
                            BarcodeDetector.Builder(requireContext()).setBarcodeFormats(Barcode.QR_CODE).build()
                        val frame: Frame = Frame.Builder().setBitmap(bitmap).build()
                        // The detector is released in finally, so it is freed even when detect
                        // throws.
                        val detectedItems = try { detector.detect(frame) } finally { detector.release() }
                        // When the image holds no QR code nothing happens and scanning is not
                        // paused; with several codes, only the one at index 0 of the SparseArray
                        // is used.
                        if (detectedItems.size() > 0) {
                            val barcode = detectedItems.valueAt(0)
                            val code: String = barcode.displayValue
                            validateCode(code)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Pausing first keeps the live reader from reporting further codes while the view model
     * handles this one; scanning resumes in onResume, showTimeout or an empty dialog entry.
     */
    private fun validateCode(code: String) {
        barcodeReaderFragment?.pauseScanning()
        viewModel.scanBarCode(code)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callBack = activity as ScanFragmentEvent
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bitmap and multiple-barcode results are only logged and never validated.
     */
    override fun onBitmapScanned(barcodes: SparseArray<Barcode>?) {
        Timber.e(barcodes.toString())
    }

    /**
     * Camera denial leaves the screen through the host's back action, since scanning cannot work
     * without the camera.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() {
        callBack.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Only a visible dialog is dismissed; dismissAllowingStateLoss lets this run even after
        // the fragment state has been saved.
        if (enterCodeBottomSheetDialog != null && enterCodeBottomSheetDialog!!.isVisible) {
            enterCodeBottomSheetDialog!!.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onRequestGalleryPermissionsFailed() {
        doNotCare()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher-generated helper, which calls the
        // @NeedsPermission or @OnPermissionDenied method for the request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Sets a black light-style status bar each time the screen comes back to the front.
        activity?.let { p1 -> ThemeUtils.setLightStatusBar(p1, ContextCompat.getColor(p1, android.R.color.black)) }
        barcodeReaderFragment?.resumeScanning()
    }

    override fun onScanError(errorMessage: String?) {
        Timber.e(errorMessage)
        // A scan error gives the user vibration feedback in addition to the log entry.
        CommonUtils.makeVibrator(requireContext())
    }

    override fun onScanned(barcode: Barcode?) {
        barcode?.let {
            CommonUtils.playToneAndVibrate(requireContext(), 200)
            // Live scans pass rawValue, while gallery scans pass displayValue.
            validateCode(it.rawValue)
        }
    }

    override fun onScannedMultiple(barcodes: MutableList<Barcode>?) {
        Timber.e(barcodes.toString())
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.toolbar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callBack.onBackPressed()
            }
        })
        // An empty submission from the dialog resumes scanning, because the press itself paused
        // it.
        binding.buttonEnterCode.rxOnClick {
            barcodeReaderFragment?.pauseScanning()

            if (enterCodeBottomSheetDialog == null) {
                enterCodeBottomSheetDialog = EnterCodeBottomSheetDialog()
            }
            enterCodeBottomSheetDialog?.show(childFragmentManager) { value ->
                if (value.isNotEmpty()) {
                    validateCode(value)
                } else {
                    barcodeReaderFragment?.resumeScanning()
                }
            }
        }
        binding.buttonGallery.rxOnClick {
            requestGalleryPermissionsWithPermissionCheck()
        }
        binding.switchFlash.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                barcodeReaderFragment?.setUseFlash(isChecked)
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer<UIViewState> { state -> this@ScanFragment.render(state) })
        // Success navigates with qrType 2 and failure with -1, which is also the default type in
        // ScanFragmentDirections.
        viewModel.isSuccess.observe(viewLifecycleOwner, object : Observer<QRCode> {
            override fun onChanged(t: QRCode?) {
                callBack.navigateToScanResult(2, t)
            }
        })

        viewModel.isFailure.observe(viewLifecycleOwner, object : Observer<QRCode> {
            override fun onChanged(t: QRCode?) {
                callBack.navigateToScanResult(-1, t)
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.callBack = callBack
        // The camera permission is requested again each time this runs; on grant,
        // requestCameraPermissions re-attaches the reader.
        requestCameraPermissionsWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun requestCameraPermissions() {
        // Reuses an existing reader, so any later grant attaches the same instance, which keeps
        // its listener.
        barcodeReaderFragment ?: run {
            barcodeReaderFragment = BarcodeReaderFragment.newInstance(true, false, CameraSource.CAMERA_FACING_BACK)
            barcodeReaderFragment?.setListener(this)
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            view!!.findViewById<FrameLayout>(R.id.container).id, barcodeReaderFragment!!
        )
        // commitAllowingStateLoss lets the transaction go through even after the fragment state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun requestGalleryPermissions() {
        val intent = Intent()
        // Show only images, no videos or anything else
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.common_gallery))
            , REQUEST_GALLERY_CODE
        )
    }

    /**
     * After a timeout, scanning resumes so the user can try the code again.
     */
    override fun showTimeout(message: String?) {
        barcodeReaderFragment?.resumeScanning()
    }

    /**
     * Implemented by the host activity; qrType is 2 for a valid code and -1 for a failed one, as
     * sent from the observers above.
     */
    interface ScanFragmentEvent {
        fun onBackPressed()
        fun navigateToScanResult(qrType: Int, qrData: QRCode?)
    }
}
