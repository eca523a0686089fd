/*
 * Stores app settings and the signed-in user's session in the context's default SharedPreferences,
 * through one shared instance that initializeWithDefaults creates and self() returns. putToCache
 * writes Int, Long, Float and Boolean values as they are. It encrypts Strings to Base64, and turns
 * other objects into JSON with Gson before encrypting them. getString decrypts, and getFromCache
 * decrypts and then parses JSON, so a key must be read with the getter that matches how it was
 * written. Building the instance, and clearing everything through removes() with no keys, rewrites
 * the app info entries through init(). The stored user type decides whether getUserInfo reads the
 * driver record or the client record.
 */
package vn.solbetor.androidx.shared.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.lang.reflect.Type
import timber.log.Timber
import vn.solbetor.androidx.shared.args.UserType
import vn.solbetor.androidx.shared.data.model.config.AppConfig
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.extensions.SharedException
import vn.solbetor.androidx.shared.libs.encrypt.Encrypt

/**
 * Wraps the app's default SharedPreferences. Strings and non-primitive objects are stored as
 * Base64 ciphertext, while Int, Long, Float and Boolean values are stored as-is.
 */
class PrefsUtils private constructor(private val ctx: Context) {

    /**
     * Holds the single instance and the preference keys.
     */
    companion object {

        /**
         * Stays null until initializeWithDefaults runs, and each later call replaces it.
         */
        private var mInstance: PrefsUtils? = null

        /**
         * Initialize utils
         *
         * @param [context] Context for utils
         */
        @JvmStatic
        fun initializeWithDefaults(context: Context) {
            // Each call builds a new instance, whose init block rewrites the app info entries.
            mInstance = PrefsUtils(context)
        }

        /**
         * Get instance of the PrefsUtils class
         *
         * @return instance PrefsUtils.class
         */
        @JvmStatic
        @Synchronized
        fun self(): PrefsUtils {
            // Logging does not stop the call: with no instance, the !! below still throws a
            // NullPointerException.
            if (mInstance == null) {
                Timber.e(SharedException.NotInitializedYet())
            }
            return mInstance!!
        }

        // Keys are prefixed with the companion's class name
        private val APP_VERSION_NAME = PrefsUtils.Companion::class.java.name + "_APP_VERSION_NAME"
        /**
         * Every key starts with the companion's JVM class name, so renaming the class or its
         * package leaves values saved under the old keys unreachable.
         */
        private val APP_FULL_VERSION = PrefsUtils.Companion::class.java.name + "_APP_FULL_VERSION"
        private val APP_VERSION_CODE = PrefsUtils.Companion::class.java.name + "_APP_VERSION_CODE"
        private val APP_VERSION_DEVICE_ID = PrefsUtils.Companion::class.java.name + "_APP_VERSION_DEVICE_ID"
        private val APP_PACKAGE_NAME = PrefsUtils.Companion::class.java.name + "_APP_PACKAGE_NAME"
        private val KEY_CLIENT_INFO = PrefsUtils.Companion::class.java.name + "_KEY_CLIENT_INFO"
        private val KEY_DRIVER_INFO = PrefsUtils.Companion::class.java.name + "_KEY_DRIVER_INFO"
        private val KEY_APP_CONFIG = PrefsUtils.Companion::class.java.name + "_KEY_APP_CONFIG"
        private val KEY_FIRE_BASE_TOKEN = PrefsUtils.Companion::class.java.name + "_KEY_FIRE_BASE_TOKEN"
        /**
         * This is the only public key, so callers can use it with the generic get and putToCache.
         */
        val KEY_PREVIOUS_LOCATION = PrefsUtils.Companion::class.java.name + "_KEY_PREVIOUS_LOCATION"
        private val KEY_USER_TYPE = PrefsUtils.Companion::class.java.name + "_KEY_USER_TYPE"
        private val KEY_USER_PERMISSION = PrefsUtils.Companion::class.java.name + "_KEY_USER_PERMISSION"
        private val KEY_PAYMENT_METHOD = PrefsUtils.Companion::class.java.name + "_KEY_PAYMENT_METHOD"
    }

    private var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
    private val gson = Gson()

    /**
     * The init block comes after preferences and gson in declaration order, so both exist when
     * init() writes.
     */
    init {
        init()
    }

    private fun removeClientUserInfo() = removes(
        KEY_CLIENT_INFO
    )

    /**
     * Only the client record, driver record and token are removed; user type, permission, payment
     * method and app config stay stored.
     */
    fun removeUser() {
        removeClientUserInfo()
        removeDriverUserInfo()
        removeFireBaseToken()
    }

    private fun removeDriverUserInfo() = removes(
        KEY_DRIVER_INFO
    )

    /**
     * An empty vararg wipes every key, and init() then restores the app info, because those
     * entries are expected to exist. For example, removes() clears and refills them, while
     * removes(KEY_CLIENT_INFO) drops only that key.
     */
    fun removes(vararg keys: String) {
        if (keys.isEmpty()) {
            preferences.edit().clear().apply()
            // Should init app data
            init()
        } else {
            // Each key gets its own edit and asynchronous apply.
            keys.forEach { key -> preferences.edit().remove(key).apply() }
        }
    }

    /**
     * The branch is chosen by runtime type. putToCache(k, 5) stores the int 5, a String is stored
     * encrypted, and anything else, including Double or null, goes through JSON. A null becomes
     * the JSON text "null", which is then encrypted.
     */
    fun <T> putToCache(key: String, value: T) {
        val prefsEditor = preferences.edit()
        when (value) {
            is Int -> prefsEditor.putInt(key, value)
            is Long -> prefsEditor.putLong(key, value)
            is Float -> prefsEditor.putFloat(key, value)
            is Boolean -> prefsEditor.putBoolean(key, value)
            is String -> prefsEditor.putString(
                key, Encrypt.encryptToBase64(value)
            )
            else -> prefsEditor.putString(key, Encrypt.encryptToBase64(Gson().toJson(value)))
        }
        // apply updates the in-memory map at once and writes to disk in the background.
        prefsEditor.apply()
    }

    fun getString(key: String) = getString(key, "")

    /**
     * A missing key returns defaultValue without decrypting. A key written as Int, Long, Float or
     * Boolean must not be read here, because SharedPreferences.getString throws ClassCastException
     * for non-string values.
     */
    fun getString(key: String, defaultValue: String): String {
        return if (preferences.contains(key))
            Encrypt.decryptFromBase64(preferences.getString(key, defaultValue))
        else
            defaultValue
    }

    /**
     * -1f stands for absent. The Int and Long overloads below also use -1, and Boolean uses false.
     */
    fun getFloat(key: String) = getFloat(key, -1f)

    fun getFloat(key: String, defaultValue: Float): Float {
        return if (preferences.contains(key))
            preferences.getFloat(key, defaultValue)
        else
            defaultValue
    }

    fun getInt(key: String) = getInt(key, -1)

    fun getInt(key: String, defaultValue: Int): Int {
        return if (preferences.contains(key))
            preferences.getInt(key, defaultValue)
        else
            defaultValue
    }

    fun getLong(key: String) = getLong(key, -1L)

    fun getLong(key: String, defaultValue: Long): Long {
        return if (preferences.contains(key))
            preferences.getLong(key, defaultValue)
        else
            defaultValue
    }

    fun getBoolean(key: String) = getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (preferences.contains(key))
            preferences.getBoolean(key, defaultValue)
        else
            defaultValue
    }

    /**
     * The when chooses a typed getter from the reified T. Any other type is decrypted and parsed
     * from JSON into T's class.
     */
    inline operator fun <reified T> get(key: String, defaultValue: T): T {
        return when (T::class) {
            Boolean::class -> getBoolean(key, defaultValue as Boolean)
            Int::class -> getInt(key, defaultValue as Int)
            Long::class -> getLong(key, defaultValue as Long)
            Float::class -> getFloat(key, defaultValue as Float)
            String::class -> getString(key, defaultValue as String)
            else -> {
                // This return leaves the function at once. An absent key reads as "", which Gson
                // parses to null, so the default is returned. Bad JSON also gives null and the
                // default.
                return getFromCache(key, T::class.java) ?: defaultValue
            }
        } as T
    }

    /**
     * Any parse or decrypt exception is printed and turned into null, so callers get null for both
     * missing and broken data.
     */
    fun <T> getFromCache(key: String, classOfT: Class<T>): T? {
        return try {
            gson.fromJson(getString(key), classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Overload for generic types such as lists, whose element type a plain Class cannot carry.
     */
    fun <T> getFromCache(key: String, type: Type): T? {
        return try {
            gson.fromJson(getString(key), type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // region App info

    fun init() {
        // Overwrites the package name, version name, version code, device id and full version on
        // every call. The getters below read these back as decrypted strings.
        putToCache(APP_PACKAGE_NAME, ctx.packageName)
        putToCache(APP_VERSION_NAME, CommonUtils.getAppVersionName(ctx))
        putToCache(APP_VERSION_CODE, CommonUtils.getAppVersionCode(ctx))
        putToCache(APP_VERSION_DEVICE_ID, CommonUtils.getDeviceId(ctx))
        putToCache(APP_FULL_VERSION, CommonUtils.getAppFullVersion(ctx))
    }

    /**
     * Returns "" if the key was never written.
     */
    fun getAppVersionName() = getString(APP_VERSION_NAME)

    fun getAppFullVersion() = getString(APP_FULL_VERSION)

    fun getAppVersionCode() = getString(APP_VERSION_CODE)

    fun getDeviceId() = getString(APP_VERSION_DEVICE_ID)

    fun getPackageName() = getString(APP_PACKAGE_NAME)

    // endregion

    fun getClientUserInfo(): Client? {
        // Returns null when no client is stored or the stored JSON cannot be parsed.
        return getFromCache(KEY_CLIENT_INFO, Client::class.java)
    }

    fun putClientUserInfo(client: Client) {
        putToCache(KEY_CLIENT_INFO, client)
    }

    fun getDriverUserInfo(): Driver? {
        return getFromCache(KEY_DRIVER_INFO, Driver::class.java)
    }

    fun putDriverUserInfo(client: Driver) {
        putToCache(KEY_DRIVER_INFO, client)
    }

    fun getAppConfig(): AppConfig? {
        return getFromCache(KEY_APP_CONFIG, AppConfig::class.java)
    }

    /**
     * Storing null saves the encrypted JSON "null", which getAppConfig later reads back as null.
     */
    fun putAppConfig(appConfig: AppConfig?) {
        putToCache(KEY_APP_CONFIG, appConfig)
    }

    fun getFireBaseToken(): String {
        return getString(KEY_FIRE_BASE_TOKEN)
    }

    /**
     * A null token removes the key instead of storing an empty value.
     */
    fun putFireBaseToken(token: String?) {
        if (token == null)
            removeFireBaseToken()
        else
            putToCache(KEY_FIRE_BASE_TOKEN, token)
    }

    fun removeFireBaseToken() = removes(
        KEY_FIRE_BASE_TOKEN
    )

    /**
     * The stored user type picks the record. If that record is missing, a blank User is used. Any
     * other value, including the -1 that an unset type reads as, returns a User marked UNKNOWN.
     */
    fun getUserInfo(): User {
        val userInfo: User
        val userType: UserType
        val uType = getUserType()
        when {
            uType == UserType.DRIVER.keyCode -> {
                userType = UserType.DRIVER
                userInfo = getDriverUserInfo()?.user ?: User()
            }
            uType == UserType.CLIENT.keyCode -> {
                userType = UserType.CLIENT
                userInfo = getClientUserInfo()?.user ?: User()
            }
            else -> return User(userType = UserType.UNKNOWN.keyCode)
        }
        // This changes only the freshly parsed object; nothing is written back to preferences.
        userInfo.userType = userType.keyCode
        return userInfo
    }

    fun getUserType() = getInt(KEY_USER_TYPE)

    fun setUserType(userType: Int) {
        putToCache(KEY_USER_TYPE, userType)
    }

    fun getUserPermission(): Int {
        return getInt(KEY_USER_PERMISSION)
    }

    fun putUserPermission(permission: Int) {
        putToCache(KEY_USER_PERMISSION, permission)
    }

    /**
     * Unlike the other int settings, an unset payment method reads as 0, not -1.
     */
    fun getPaymentMethod() = getInt(KEY_PAYMENT_METHOD, 0)

    fun putPaymentMethod(paymentType: Int) {
        putToCache(KEY_PAYMENT_METHOD, paymentType)
    }

    /**
     * Is client user session.
     *
     * @return `True` if this user is in client session, otherwise `False`
     */
    fun isClient() = getUserType() == UserType.CLIENT.keyCode

    /**
     * Is driver user session.
     *
     * @return `True` if this user is in driver session, otherwise `False`
     */
    fun isDriver() = getUserType() == UserType.DRIVER.keyCode

    /**
     * Is the driver coordinator or not
     *
     * @return `True` if the driver is coordinator, otherwise `False`
     */
    fun isCoordinator(): Boolean = getUserType() == UserType.COORDINATOR.keyCode
}
