package vn.solbetor.androidx.shared.libs.imagepicker

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

/**
 * Utility class to open device camera and add captured image.
 */
object CameraUtils {

    /**
     * Opens the device camera from an activity.
     *
     * @param activity the host activity.
     * @param requestCode the request code passed to [Activity.startActivityForResult].
     * @param maxSize the size limit of the captured image, ignored when not positive.
     *
     * @return the captured image's uri, or an empty string if no camera app is available.
     */
    @JvmStatic
    fun openCamera(activity: Activity, requestCode: Int, maxSize: Int = -1): String? {
        val (intent, fileUri) = setUpBeforeOpenCamera(activity, maxSize)
        if (fileUri != "") {
            activity.startActivityForResult(intent, requestCode)
        }
        // Keep this value to read the image when the result arrives; with EXTRA_OUTPUT set, the
        // result intent need not carry the uri.
        return fileUri
    }

    /**
     * Opens the device camera from a fragment.
     *
     * @param fragment the host fragment.
     * @param requestCode the request code passed to [Fragment.startActivityForResult].
     * @param maxSize the size limit of the captured image, ignored when not positive.
     *
     * @return the captured image's uri, or an empty string if no camera app is available.
     */
    @JvmStatic
    fun openCamera(fragment: Fragment, requestCode: Int, maxSize: Int = -1): String? {
        val context = fragment.requireContext()
        val (intent, fileUri) = setUpBeforeOpenCamera(context, maxSize)
        if (fileUri != "") {
            fragment.startActivityForResult(intent, requestCode)
        }

        return fileUri
    }

    private fun setUpBeforeOpenCamera(context: Context, maxSize: Int): Pair<Intent, String?> {
        // Stays empty when no camera app resolves; becomes null if the MediaStore insert returned
        // no uri.
        var fileUri: String? = ""

        val contentValues = ContentValues(1).apply {
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }

        // create a photo uri for showing to user
        // the uri is passed to android camera application to store captured image
        val uri = context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // build camera intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // some devices don't have camera, we should check if device has camera
        if (intent.resolveActivity(context.packageManager) != null) {

            // Set only once a camera app is found, so callers can tell the two cases apart.
            fileUri = uri?.toString()

            // The flags let the camera app write the captured image into this MediaStore uri.
            intent.apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // The default of -1 leaves out the size limit.
                if (maxSize > 0) {
                    putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxSize)
                }
            }.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        }

        return Pair(intent, fileUri)
    }

    const val REQUEST_CODE_CAMERA = 101
}
