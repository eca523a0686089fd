package vn.solbetor.androidx.shared.libs.timezone

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import vn.solbetor.androidx.shared.utils.Provider

/**
 * Pattern used when no other is given, e.g. "14:05 03/11/2023".
 */
const val DEFAULT_DATE_PATTERN = "HH:mm dd/MM/yyyy"

/**
 * Formats these epoch milliseconds in the device's time zone.
 */
fun Long.toDate(pattern: String = DEFAULT_DATE_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

object TimeUtils {

    /**
     * Source of the server clock. Until one is set, the device clock is used.
     */
    @Volatile
    private var serverTime: Provider<Long>? = null

    @JvmStatic
    fun setGetServerTime(provider: Provider<Long>?) {
        serverTime = provider
    }

    /**
     * Now, in epoch milliseconds, by the server clock when a source is set, otherwise by the
     * device clock.
     */
    @JvmStatic
    fun getTimeStamp(): Long = serverTime?.get() ?: System.currentTimeMillis()

    @JvmStatic
    @JvmOverloads
    fun toDate(timeInMillis: Long, pattern: String = DEFAULT_DATE_PATTERN): String = timeInMillis.toDate(pattern)

    /**
     * Counts [seconds] down on the computation scheduler: [onTick] gets the seconds left after each
     * second, [onFinish] runs once the count reaches 0 (at once for 0 or less). Disposing the
     * result stops both.
     */
    @JvmStatic
    fun countdown(seconds: Int, onTick: ((Long) -> Unit)?, onFinish: () -> Unit): Disposable {
        val total = seconds.coerceAtLeast(0).toLong()
        return Observable.intervalRange(1, total, 1, 1, TimeUnit.SECONDS)
            .subscribe({ elapsed ->
                onTick?.invoke(total - elapsed)
            }, {
                it.printStackTrace()
            }, {
                onFinish()
            })
    }
}
