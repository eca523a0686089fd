package vn.solbetor.androidx.shared.libs.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

/**
 * Rx wrapper over Firebase Remote Config. Values are JSON strings mapped with Gson.
 */
object RxFireBaseRemoteConfig {

    @JvmStatic
    fun getRC(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Fetches and activates the latest values. A failed fetch still completes: the values
     * activated before (or the defaults) stay in use.
     */
    @JvmStatic
    fun syncRC(): Completable {
        return Completable.create { emitter ->
            getRC().fetchAndActivate().addOnCompleteListener {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Syncs, then maps the value under [key] onto [clazz]. An empty value is an error.
     */
    @JvmStatic
    fun <T> get(key: String, clazz: Class<T>): Single<T> {
        return syncRC().andThen(Single.fromCallable { parse<T>(key, clazz) })
    }

    @JvmStatic
    fun get(key: String, type: Type): Single<Any> {
        return syncRC().andThen(Single.fromCallable { parse<Any>(key, type) })
    }

    private fun <T> parse(key: String, type: Type): T {
        val json = getRC().getString(key)
        if (json.isEmpty()) {
            throw NoSuchElementException("No remote config value for $key")
        }
        return Gson().fromJson<T>(json, type) ?: throw NoSuchElementException("No remote config value for $key")
    }
}
