/*
 * Wraps Firebase Storage uploads, download-URL lookups and deletes in RxJava Singles, resolving
 * every path against the root reference from GoogleService. The put methods start the upload as
 * soon as they are called. They return a Single that emits the uploaded reference, logs progress,
 * maps failures through parseError and cancels the upload when disposed. The uploadAndGetUrl
 * overloads build a folder/user_timestamp.jpg name with generateFileName, upload to it, then
 * flatMap into getDownloadUrl. Errors reaching subscribers are plain Exceptions carrying only the
 * text built by parseError.
 */
package vn.solbetor.androidx.shared.libs.firebase

import android.graphics.Bitmap
import android.net.Uri

import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageReference

import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.jvm.JvmStatic

import timber.log.Timber

import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

object RxFireBaseStorage : RxFireBase() {

  @JvmStatic
  fun putFile(path: String, uri: Uri): Single<StorageReference> {
    val storageRef = GoogleService.fireBaseStorage().reference.child(path)

    // The upload begins here, at call time rather than on subscription; subscribing only attaches
    // listeners, and disposing cancels the running task.
    val uploadTask = storageRef.putFile(uri)
    return Single.create { emitter ->
      val task = uploadTask.addOnSuccessListener { emitter.onSuccess(storageRef) }
          .addOnProgressListener {
            // The percentage is computed as a double, e.g. 512 of 2048 bytes logs 25.0.
            Timber.d("Uploading ... ${it.bytesTransferred * 100.0 / it.totalByteCount}")
          }.addOnFailureListener {
            if (!emitter.isDisposed) {
              emitter.onError(parseError(it))
            }
          }

      emitter.setCancellable {
        task.cancel()
      }
    }
  }

  @JvmStatic
  fun putBytes(path: String, bytes: ByteArray): Single<StorageReference> {
    val storageRef = GoogleService.fireBaseStorage().reference.child(path)

    val uploadTask = storageRef.putBytes(bytes)
    // Unlike the Uri and File overloads, success emits the reference taken from the task snapshot
    // rather than storageRef.
    return Single.create { emitter ->
      val task = uploadTask.addOnSuccessListener { if (!emitter.isDisposed) emitter.onSuccess(it.storage) }
          .addOnProgressListener {
            Timber.d("Uploading ... ${it.bytesTransferred * 100.0 / it.totalByteCount}")
          }.addOnFailureListener {
            if (!emitter.isDisposed) {
              emitter.onError(parseError(it))
            }
          }
      emitter.setCancellable {
        task.cancel()
      }
    }
  }

  @JvmStatic
  fun putFile(path: String, file: File): Single<StorageReference> {
    val storageRef = GoogleService.fireBaseStorage().reference.child(path)

    // Uri.fromFile turns the File into a file Uri so the upload goes through the same putFile call
    // as the Uri overload.
    val uploadTask = storageRef.putFile(Uri.fromFile(file))
    return Single.create { emitter ->
      val task = uploadTask.addOnSuccessListener { emitter.onSuccess(storageRef) }
          .addOnProgressListener {
            Timber.d("Uploading ... ${it.bytesTransferred * 100.0 / it.totalByteCount}")
          }.addOnFailureListener {
            if (!emitter.isDisposed) {
              emitter.onError(parseError(it))
            }
          }
      emitter.setCancellable {
        task.cancel()
      }
    }
  }

  @JvmStatic
  fun uploadAndGetUrl(path: String, uri: Uri): Single<Uri> {
    // Names end in .jpg whatever the content, e.g. path "avatars" gives
    // avatars/<uid>_<timestamp>.jpg.
    val filename = generateFileName(path, "jpg")
    return putFile(filename, uri)
        .flatMap { getDownloadUrl(it) }
  }

  @JvmStatic
  fun uploadAndGetUrl(path: String, bytes: ByteArray): Single<Uri> {
    val filename = generateFileName(path, "jpg")
    return putBytes(filename, bytes)
        .flatMap { getDownloadUrl(it) }
  }

  @JvmStatic
  @JvmOverloads
  fun uploadAndGetUrl(path: String, bitmap: Bitmap, compressRatio: Int = 100): Single<Uri> {
    val baos = ByteArrayOutputStream()
    // JPEG compression runs synchronously on the calling thread before the Single is returned;
    // compressRatio is the JPEG quality from 0 to 100.
    return generateFileName(path, "jpg").let { fName ->
      bitmap.compress(Bitmap.CompressFormat.JPEG, compressRatio, baos)
      val byteArray = baos.toByteArray()
      putBytes(fName, byteArray)
          .flatMap { getDownloadUrl(it) }
    }
  }

  @JvmStatic
  fun uploadAndGetUrl(path: String, file: File): Single<Uri> {
    val filename = generateFileName(path, "jpg")
    return putFile(filename, file)
        .flatMap { getDownloadUrl(it) }
  }

  @JvmStatic
  fun getDownloadUrl(storageRef: StorageReference): Single<Uri> {
    // No cancellable is set, so disposing only suppresses emission through the isDisposed checks
    // while the lookup itself keeps running.
    return Single.create { emitter ->
      storageRef.downloadUrl
          .addOnSuccessListener { uri -> uri?.let { if (!emitter.isDisposed) emitter.onSuccess(it) } }
          .addOnFailureListener {
            if (!emitter.isDisposed) {
              emitter.onError(parseError(it))
            }
          }
    }
  }

  @JvmStatic
  fun delete(pathString: String) {
    // The caller gets no result; success or failure is only logged.
    GoogleService.fireBaseStorage().reference.child(pathString)
        .delete()
        .addOnSuccessListener { Timber.e("File: $pathString deleted successfully") }
        .addOnFailureListener { Timber.e("Delete file: $pathString has error: ${parseError(it)}") }
  }

  @JvmStatic
  fun generateFileName(ext: String): String {
    return StringBuilder()
        .append(GoogleService.fireBaseUserId())
        .append('_')
        .append(TimeUtils.getTimeStamp())
        .append(".$ext")
        .toString()
  }

  @JvmStatic
  fun generateFileName(path: String, ext: String): String {
    return StringBuilder().apply {
      // A trailing slash is not doubled, so "a/" and "a" both yield "a/…"; an empty path makes
      // last() throw NoSuchElementException.
      when (path.last()) {
        '/' -> append(path)
        else -> append(path).append('/')
      }
    }
        .append(GoogleService.fireBaseUserId())
        .append('_')
        .append(TimeUtils.getTimeStamp())
        .append(".$ext")
        .toString()
  }

  @JvmStatic
  fun parseError(exception: Exception?): Exception {
    // A null or non-StorageException input makes the cast throw, which is caught below so the text
    // falls back to toString(), giving "null" for null. For a StorageException the text is a
    // literal dollar sign, the error code, " : ", then the message.
    return Exception(try {
      with(exception as StorageException) {
        "$$errorCode : $message"
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      exception.toString()
    })
  }
}
