/*
 * Holds the settings for picking and uploading an image as a Parcelable value, so they can be
 * passed in a Bundle or Intent. Bundles come from the primary constructor, from the Builder's
 * chained setters ending in build(), from the imagePickerBundle block, or from createDefault,
 * which resizes to 1024 and keeps compression at 100. Only the Builder's optimize and
 * uploadTimeout check their inputs at run time; the IntRange annotations are not enforced when the
 * bundle's own properties are set.
 */
package vn.solbetor.androidx.shared.libs.imagepicker

import android.os.Parcelable
import java.util.concurrent.TimeoutException
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.extensions.SharedException

@Parcelize
data class ImagePickerBundle(var uploadPath: String = DEFAULT_UPLOAD_PATH,
                             var resizeWithSize: Int = 0,
                             @androidx.annotation.IntRange(from = 50, to = 100) var compressRatio: Int = DEFAULT_COMPRESS_RATIO,
                             var isUseGallery: Boolean = true,
                             var uploadTimeout: Long = DEFAULT_UPLOAD_TIMEOUT,
                             var isNeedUploadToFireBase: Boolean = false
) : Parcelable {

    companion object Factory {

        const val DEFAULT_RESIZE = 1024
        const val DEFAULT_UPLOAD_TIMEOUT: Long = 20
        const val DEFAULT_COMPRESS_RATIO = 100
        const val DEFAULT_UPLOAD_PATH = "images/"

        @JvmStatic
        fun createDefault(): ImagePickerBundle {
            return createDefault(DEFAULT_UPLOAD_PATH)
        }

        @JvmStatic
        fun createDefault(uploadPath: String): ImagePickerBundle {
            return Builder()
                    .uploadPath(uploadPath)
                    .isUseGallery(true)
                    .uploadTimeout(DEFAULT_UPLOAD_TIMEOUT)
                    .optimize(DEFAULT_COMPRESS_RATIO, DEFAULT_RESIZE)
                    .isNeedUploadToFireBase(false)
                    .build()
        }

        inline fun imagePickerBundle(block: Builder.() -> Unit): ImagePickerBundle {
            return Builder().apply(block).build()
        }

    }

    /**
     * A width of zero or less, the default, means no resizing; bundles from createDefault get 1024
     * and so return true.
     */
    fun needResize() = resizeWithSize > 0

    /**
     * Each setter returns this same Builder through apply, so calls chain; build() may be called
     * more than once, each time creating a new bundle from the current fields.
     */
    data class Builder(
            var uploadPath: String = "",
            var resizeWithSize: Int = 0,
            @androidx.annotation.IntRange(from = 50, to = 100) var compressRatio: Int = DEFAULT_COMPRESS_RATIO,
            var isUseGallery: Boolean = true,
            var uploadTimeout: Long = DEFAULT_UPLOAD_TIMEOUT,
            var isNeedUploadToFireBase: Boolean = false
    ) {

        fun build() = ImagePickerBundle(uploadPath, resizeWithSize, compressRatio, isUseGallery, uploadTimeout, isNeedUploadToFireBase)

        fun isNeedUploadToFireBase(isNeedUploadToFireBase: Boolean) = apply {
            this.isNeedUploadToFireBase = isNeedUploadToFireBase
        }

        fun isUseGallery(isUseGallery: Boolean) = apply {
            this.isUseGallery = isUseGallery
        }

        fun optimize(@androidx.annotation.IntRange(from = 50, to = 100) compressRatio: Int = DEFAULT_COMPRESS_RATIO, resizeWithSize: Int = DEFAULT_RESIZE) = apply {
            // The range is inclusive: 50 and 100 pass, while 49 or 101 throws before any field
            // changes, leaving the Builder as it was.
            if (compressRatio < 50 || compressRatio > 100) throw SharedException.CompressRatioOutOfRangeException
            this.resizeWithSize = resizeWithSize
            this.compressRatio = compressRatio
        }

        fun uploadPath(uploadPath: String) = apply {
            this.uploadPath = uploadPath
        }


        fun uploadTimeout(uploadTimeout: Long) = apply {
            // Zero up to Long.MAX_VALUE minus one is accepted; a negative value or Long.MAX_VALUE
            // itself throws TimeoutException with the value in the message.
            if (uploadTimeout >= Long.MAX_VALUE || uploadTimeout < 0) throw TimeoutException("WTF!! What is stupid number you passed ... $uploadTimeout")
            this.uploadTimeout = uploadTimeout
        }

    }

}
