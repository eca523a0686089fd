/*
 * Deletes files by path, resolves the app's external files directory, looks up a media path for a
 * content Uri, and saves a Bitmap as a timestamp-named JPEG. writeBitmapToFile relies on
 * getDirectory for its target folder, and the path it returns can later be passed to
 * deleteIfExists. No state is kept between calls.
 */
package vn.solbetor.androidx.shared.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.IntRange
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

object FileUtils {
    @JvmStatic
    fun deleteIfExists(urls: String) {
        // Missing paths are skipped, and the result of delete is discarded.
        val file = File(urls)
        if (file.exists()) {
            file.delete()
        }
    }

    @JvmStatic
    fun deleteIfExists(urls: List<String>) {
        for (url in urls) {
            deleteIfExists(url)
        }
    }

    /**
     * Get the app's external files directory
     */
    @JvmStatic
    fun getDirectory(context: Context): String? =
        context.getExternalFilesDir(null)?.absolutePath

    /**
     * Get file path from content uri
     */
    @JvmStatic
    fun getPathFromUri(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            assert(cursor != null)
            // A null cursor fails at the !! and an empty one fails in getString; both throws are
            // caught below, so the method returns null.
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Write an image to file
     * @param bitmap to write
     * @param quality 50..100
     */
    @JvmStatic
    fun writeBitmapToFile(context: Context,
                          bitmap: Bitmap,
                          @IntRange(from = 50, to = 100) quality: Int = 100): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
        val directory = getDirectory(context)
        // Names come from TimeUtils.getTimeStamp(); if a file with that name already exists,
        // createNewFile returns false and FileOutputStream overwrites it.
        val fileName = "${TimeUtils.getTimeStamp()}.jpg"
        val destination = directory + File.separator + fileName
        val file = File(destination)
        file.createNewFile()
        val outputStream = FileOutputStream(file)
        try {
            outputStream.write(bytes.toByteArray())
        } finally {
            outputStream.close()
        }
        return destination
    }
}
