/*
 * Lets the user take a photo or pick one from the gallery, previews it, and returns to the caller
 * under RESULT_URL either a local file path or the URL from an upload. A caller launches it
 * through a companion start overload. onSyncViews reads the ImagePickerBundle and shows the source
 * dialog, whose callbacks pass through the permission-checking extensions to requestOpenCamera or
 * requestOpenGallery. onActivityResult stores the chosen file in mPath and previews it. The choose
 * button then either uploads through createUploadTask or resizes locally, and sendResultBack
 * closes the activity. mPath and mPathFromCamera are written by the pick step and read by the
 * choose step.
 */
package vn.solbetor.androidx.shared.libs.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.internals.AnkoInternals
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.databinding.ActivityImagePickerBinding
import vn.solbetor.androidx.shared.domain.internal.EmptyObserver
import vn.solbetor.androidx.shared.extensions.applyObservableIoScheduler
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseStorage
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.screens.dialogs.ImagePickerDialog
import vn.solbetor.androidx.shared.utils.BitmapUtils
import vn.solbetor.androidx.shared.utils.FileUtils
import vn.solbetor.androidx.shared.utils.NetworkUtils

@RuntimePermissions
class ImagePickerActivity :
    BindingCoreActivity<ActivityImagePickerBinding>(R.layout.activity_image_picker),
    ImagePickerDialog.ImagePickerDialogEvent {

    /**
     * Path of the chosen image. Between requestOpenCamera and the camera result it holds the
     * string returned by CameraUtils.openCamera, which onActivityResult later replaces with a file
     * path. While it is null the choose button does nothing.
     */
    private var mPath: String? = null
    /** True when mPath is the photo this picker had the camera take, not one picked from the gallery. */
    private var mPathFromCamera = false
    /**
     * Starts as the default configuration and is replaced in onSyncViews when the launching intent
     * carries a bundle.
     */
    private var bundle = ImagePickerBundle.Factory.createDefault()
    private val imagePickerDialog: ImagePickerDialog = ImagePickerDialog()

    /**
     * Builds the upload of mPath without starting it, so an image must be picked first. With
     * resizing on, a resized bitmap is uploaded at the bundle's compress ratio; otherwise the file
     * is uploaded unchanged to bundle.uploadPath. The single result becomes an Observable that
     * errors if no URL arrives within uploadTimeout seconds.
     */
    private fun createUploadTask(): Observable<Uri> {
        val uploadObs =
            if (bundle.needResize()) {
                RxFireBaseStorage.uploadAndGetUrl(
                    mPath!!,
                    BitmapUtils.resizeBitmap(mPath!!, bundle.resizeWithSize),
                    bundle.compressRatio
                )
            } else {
                val uploadPath = bundle.uploadPath
                RxFireBaseStorage.uploadAndGetUrl(uploadPath, File(mPath!!))
            }

        return uploadObs.toObservable()
            .timeout(bundle.uploadTimeout, TimeUnit.SECONDS)
    }

    /**
     * Hands the intent to the caller with RESULT_OK and closes the picker; both the upload path
     * and the local path end here.
     */
    private fun sendResultBack(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun cancel() {
        finish()
    }

    /**
     * Posted to the main thread so it can be called from doFinally in the upload chain, whatever
     * thread that chain ends on.
     */
    override fun dismissLoading() {
        appExecutors.mainThread().execute { super.dismissLoading() }
    }

    /**
     * Reached when camera or storage permission is refused; shows the message and closes the
     * picker rather than leaving an empty screen.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun doNotCare() {
        showError(getString(R.string.common_permission_status_denied))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the camera or the gallery, closes the picker.
        if (resultCode == Activity.RESULT_OK) {
            try {
                when (requestCode) {
                    CODE_TAKE_PHOTO -> {
                        // mPath still holds the capture target stored by requestOpenCamera;
                        // parsing it as a Uri and resolving it gives the real file path. The flag
                        // marks the file for deletion after an upload.
                        mPath = FileUtils.getPathFromUri(this, Uri.parse(mPath))
                        mPathFromCamera = true
                        ImageLoader.plug().load(binding.imageView, mPath)
                    }
                    CODE_CHOOSE_PHOTO -> {
                        // A gallery result with no data Uri is ignored, and the picker stays open
                        // with any earlier selection.
                        val uri = data?.data ?: return
                        mPath = FileUtils.getPathFromUri(this, uri)
                        mPathFromCamera = false
                        ImageLoader.plug().load(binding.imageView, mPath)
                    }
                }
            } catch (e: Exception) {
                // A failure while resolving or previewing the image is shown, but the activity
                // stays open so the user can pick again.
                showError(e.message.toString())
            }

        } else {
            finish()
        }
    }

    override fun onPickImageFromCameraClicked() {
        requestOpenCameraWithPermissionCheck()
    }

    override fun onPickImageFromGalleryClicked() {
        requestOpenGalleryWithPermissionCheck()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onRequestOpenGallery() {
        showError(getString(R.string.common_permission_status_denied))
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher extension, which uses the request code to call
        // requestOpenCamera, requestOpenGallery or the matching denial handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.btnChoose.rxOnClick {
            if (mPath == null) return@rxOnClick

            //need upload
            if (bundle.isNeedUploadToFireBase) {
                // Without a network the upload is not attempted, and the picker stays open so the
                // user can retry.
                if (NetworkUtils.isNetworkAvailable().not()) {
                    showNetworkError()
                    return@rxOnClick
                }

                // Once the upload completes, the camera photo at mPath is deleted; a photo picked
                // from the gallery is the user's own and is kept. onNext has already returned the
                // URL by then.
                createUploadTask()
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .compose(applyObservableIoScheduler())
                    .doOnComplete { mPath?.takeIf { mPathFromCamera }?.let { FileUtils.deleteIfExists(it) } }
                    .subscribe(object : EmptyObserver<Uri>() {
                        // Both an upload failure and the timeout from createUploadTask end here
                        // and leave the picker open.
                        override fun onError(e: Throwable) {
                            showNetworkError()
                        }

                        override fun onNext(it: Uri) {
                            super.onNext(it)
                            sendResultBack(Intent().apply {
                                putExtra(RESULT_URL, it.toString())
                            })
                        }
                    })
            } else {
                //resize
                if (bundle.needResize()) {
                    // The resized copy is written to a new file and mPath is pointed at it, so the
                    // caller gets the resized image's path instead of the original.
                    val resizedBitmap = BitmapUtils.resizeBitmap(mPath!!, bundle.resizeWithSize)
                    mPath = FileUtils.writeBitmapToFile(this, resizedBitmap, bundle.compressRatio)
                }

                //return local path
                sendResultBack(Intent().apply {
                    putExtra(RESULT_URL, mPath)
                })
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // If the extra is missing or is not an ImagePickerBundle, including the null that a start
        // overload may pass, the current default bundle is kept.
        bundle =
            intent.extras?.getParcelable<ImagePickerBundle>(IMAGE_PICKER_BUNDLE)
                .takeIf { it is ImagePickerBundle } as? ImagePickerBundle ?: bundle

        // The user's choice comes back through the ImagePickerDialogEvent overrides in this class.
        imagePickerDialog.show(supportFragmentManager, bundle.isUseGallery)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestOpenCamera() {
        // Runs only once permissions are held, and stores the capture target that onActivityResult
        // later resolves.
        mPath = CameraUtils.openCamera(this, CODE_TAKE_PHOTO)
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun requestOpenGallery() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ),
            CODE_CHOOSE_PHOTO
        )
    }

    /**
     * Posted to the main thread for the same reason as dismissLoading, since doOnSubscribe calls
     * it from the upload chain.
     */
    override fun showLoading() {
        appExecutors.mainThread().execute { super.showLoading() }
    }

    companion object {
        const val CODE_TAKE_PHOTO = 102
        const val CODE_CHOOSE_PHOTO = 103

        const val IMAGE_PICKER_BUNDLE = "IMAGE_PICKER_BUNDLE"
        const val RESULT_URL = "RESULT_URL"

        /**
         * Same as the bundle overload called with ImagePickerBundle.Factory.createDefault().
         */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            start(
                activity,
                requestCode,
                bundle = ImagePickerBundle.Factory.createDefault()
            )
        }

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, bundle: ImagePickerBundle? = null) {
            activity.startActivityForResult(
                AnkoInternals.createIntent(
                    activity,
                    ImagePickerActivity::class.java,
                    arrayOf(IMAGE_PICKER_BUNDLE to bundle)
                ),
                requestCode
            )
        }

        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int) {
            start(
                fragment,
                requestCode,
                bundle = ImagePickerBundle.Factory.createDefault()
            )
        }

        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int, bundle: ImagePickerBundle? = null) {
            fragment.startActivityForResult(
                AnkoInternals.createIntent(
                    fragment.requireActivity(),
                    ImagePickerActivity::class.java,
                    arrayOf(IMAGE_PICKER_BUNDLE to bundle)
                ),
                requestCode
            )
        }

        /**
         * Caller-side reader of the result; it returns an empty string when the intent or the
         * extra is missing, so an empty value means no image.
         */
        @JvmStatic
        fun parseResultUrl(intent: Intent?): String {
            return intent?.getStringExtra(RESULT_URL)
                ?: ""
        }

        @JvmStatic
        fun parseResultUrl(bundle: Bundle?): String {
            return bundle?.getString(RESULT_URL, "")
                ?: ""
        }
    }
}
