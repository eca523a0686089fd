/*
 * Drives ImagePickerActivity under Robolectric: a caller starts it for a result, its
 * ImagePickerDialog offers camera or gallery, and the test plays the other app's part by writing a
 * JPEG where the MediaStore entry points. Pressing choose then finishes the picker with a result.
 * setUp starts the backend stub, grants permissions, registers an app for the capture intent and
 * signs in, and takePhoto holds the steps the camera tests share. With upload on, the result is
 * the URL of a stored file and a camera photo is deleted afterwards while a gallery photo stays;
 * without upload, the path of a resized local copy comes back.
 */
package vn.solbetor.androidx.shared

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import backend.stub.BackendStub
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.signIn
import testsupport.waitUntil
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerBundle
import vn.solbetor.androidx.shared.screens.dialogs.ImagePickerDialog

/** S1: take a photo with the camera or pick one from the gallery, upload it to Storage and hand its URL back to the caller. */
@RunWith(RobolectricTestRunner::class)
class S1PickPhotoTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the picker's permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device has a camera app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Capture" } })
        signIn("s1-user")
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the picker from a caller, takes a photo and returns the picker with the camera's result. */
    private fun takePhoto(bundle: ImagePickerBundle, cameraResult: Int): Pair<ImagePickerActivity, File> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request code given here must come back on the result request the caller records,
        // which the next assertion checks.
        ImagePickerActivity.start(caller, 576, bundle)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(576, request.requestCode)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        // The dialog is added asynchronously, so the test waits until it exists and has a view
        // before clicking inside it.
        waitUntil { picker.supportFragmentManager.fragments.any { it is ImagePickerDialog && it.view != null } }
        val dialog = picker.supportFragmentManager.fragments.first { it is ImagePickerDialog }
        dialog.requireView().findViewById<View>(R.id.pickFromCamera).performClick()

        // The capture intent is started for a result by the picker itself, not by the caller.
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes its photo into the file of the MediaStore entry it was given.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The DATA column of the entry named by EXTRA_OUTPUT gives the file path the picker reads
        // back, so writing a JPEG there does the camera's work.
        val photo = picker.contentResolver.query(output, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }
        photo.parentFile!!.mkdirs()
        // A real, decodable JPEG is written so the picker has an image to process and upload.
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result Intent is empty because the photo sits at the EXTRA_OUTPUT entry the picker
        // chose.
        shadowOf(picker).receiveResult(camera.intent, cameraResult, Intent())
        waitUntil { true }
        return picker to photo
    }

    @Test
    fun takenPhotoIsUploadedAndItsUrlReturned() {
        val (picker, photo) = takePhoto(
            ImagePickerBundle.Builder().isNeedUploadToFireBase(true).optimize(100, 1024).build(), Activity.RESULT_OK)

        // The picker finishes only after the upload, since the stored file must exist once
        // isFinishing is true.
        picker.findViewById<View>(R.id.btn_choose).performClick()
        waitUntil { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val url = ImagePickerActivity.parseResultUrl(shadowOf(picker).resultIntent)
        // The URL's path names a local file, so its size can be checked directly.
        val stored = File(Uri.parse(url).path!!)
        assertTrue("uploaded file at $url", stored.isFile && stored.length() > 0)
        // The stored name begins with the signed-in user id and an underscore.
        assertTrue(url, stored.name.startsWith("s1-user_"))
        waitUntil { !photo.exists() } // the local photo is removed once uploaded
    }

    @Test
    fun galleryPhotoIsUploadedAndKept() {
        // Reading the gallery needs this permission, which setUp does not grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImagePickerActivity.start(caller, 576, ImagePickerBundle.Builder().isNeedUploadToFireBase(true).optimize(100, 1024).build())
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
        waitUntil { picker.supportFragmentManager.fragments.any { it is ImagePickerDialog && it.view != null } }
        picker.supportFragmentManager.fragments.first { it is ImagePickerDialog }.requireView().findViewById<View>(R.id.pickFromGallery).performClick()

        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // A photo already in the user's gallery.
        val picked = picker.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        // The inserted entry gets a file path in its DATA column, and the image is written there
        // so the picked Uri resolves to a real JPEG.
        val photo = picker.contentResolver.query(picked, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Unlike the camera, the gallery result carries the picked Uri as the Intent's data.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitUntil { true }

        picker.findViewById<View>(R.id.btn_choose).performClick()
        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        Thread.sleep(500) // the upload's completion, which removes a camera photo, has run by now
        waitUntil { true }
        // Only a camera photo is deleted after upload, so the gallery file must still exist.
        assertTrue("the user's own photo stays", photo.isFile)
    }

    @Test
    fun withoutUploadTheResizedLocalCopyIsReturned() {
        // createDefault does not ask for upload, so the result is a local path, not a URL.
        val (picker, photo) = takePhoto(ImagePickerBundle.createDefault(), Activity.RESULT_OK)

        picker.findViewById<View>(R.id.btn_choose).performClick()
        waitUntil { picker.isFinishing }

        val path = ImagePickerActivity.parseResultUrl(shadowOf(picker).resultIntent)
        // The path differs from the camera file, so a new copy was written rather than the
        // original handed back.
        assertNotEquals(photo.absolutePath, path)
        assertTrue(path, File(path).length() > 0)
    }

    @Test
    fun cancelledCameraClosesWithoutResult() {
        // A cancelled camera result alone finishes the picker, with no choose click.
        val (picker, _) = takePhoto(ImagePickerBundle.createDefault(), Activity.RESULT_CANCELED)

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        // With no URL in the result, parseResultUrl gives an empty string.
        assertEquals("", ImagePickerActivity.parseResultUrl(shadowOf(picker).resultIntent))
    }
}
