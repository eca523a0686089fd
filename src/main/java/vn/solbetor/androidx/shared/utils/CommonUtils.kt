package vn.solbetor.androidx.shared.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import timber.log.Timber

object CommonUtils {

    private const val VIBRATE_DURATION = 100L

    /**
     * A short vibration; does nothing on devices without a vibrator.
     */
    @JvmStatic
    fun makeVibrator(context: Context) = vibrate(context, VIBRATE_DURATION)

    /**
     * A beep of duration ms together with a vibration of the same length.
     */
    @JvmStatic
    fun playToneAndVibrate(context: Context, duration: Int) {
        try {
            val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, duration)
            Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, duration.toLong())
        } catch (e: Exception) {
            // The tone is optional: a device without audio still vibrates.
            Timber.e(e)
        }
        vibrate(context, duration.toLong())
    }

    @Suppress("DEPRECATION")
    private fun vibrate(context: Context, duration: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(duration)
        }
    }

    /**
     * Wraps an HTML body so it is drawn with the font file from assets/fonts
     * (e.g. "roboto_regular" + "ttf" -> file:///android_asset/fonts/roboto_regular.ttf).
     */
    @JvmStatic
    fun formatWithFont(content: String, fontFileName: String, fileExtension: String): String {
        return "<html><head><style type=\"text/css\">" +
                "@font-face {font-family: CustomFont; src: url(\"file:///android_asset/fonts/$fontFileName.$fileExtension\")}" +
                "body {font-family: CustomFont; margin: 0; padding: 0}" +
                "</style></head><body>$content</body></html>"
    }

    private fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String = packageInfo(context)?.versionName ?: ""

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAppVersionCode(context: Context): String = (packageInfo(context)?.versionCode ?: 0).toString()

    /**
     * Version name and code together, e.g. "5.1.0 (510)".
     */
    @JvmStatic
    fun getAppFullVersion(context: Context): String =
        "${getAppVersionName(context)} (${getAppVersionCode(context)})"

    /**
     * The device's ANDROID_ID; empty when the system gives none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
