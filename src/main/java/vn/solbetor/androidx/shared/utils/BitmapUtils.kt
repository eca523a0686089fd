package vn.solbetor.androidx.shared.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import kotlin.math.max
import kotlin.math.roundToInt

object BitmapUtils {

    private const val QR_SIZE = 500

    /**
     * Decodes the image file and scales it so that its longer side is at most maxSize pixels,
     * keeping the aspect ratio. A smaller image is returned at its own size.
     */
    @JvmStatic
    fun resizeBitmap(path: String, maxSize: Int): Bitmap {
        // First pass reads only the bounds, to decode a subsampled copy and spare memory.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        val longer = max(bounds.outWidth, bounds.outHeight)
        while (maxSize > 0 && longer / (sampleSize * 2) >= maxSize) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IllegalArgumentException("Cannot decode image: $path")
        val currentLonger = max(bitmap.width, bitmap.height)
        if (maxSize <= 0 || currentLonger <= maxSize) return bitmap
        val ratio = maxSize.toFloat() / currentLonger
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * ratio).roundToInt().coerceAtLeast(1),
            (bitmap.height * ratio).roundToInt().coerceAtLeast(1),
            true
        )
    }

    /**
     * Encodes the text as a black-on-white QR code bitmap.
     */
    @JvmStatic
    fun textToImageEncode(value: String): Bitmap {
        val matrix = MultiFormatWriter().encode(
            value, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
            mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
