package vn.solbetor.androidx.shared.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: Vietnamese unless the device is set to English. initializeWithDefaults
 * (run by the application at start and on configuration changes) creates the instance and applies
 * the locale to the application's resources; activities wrap their base context with setLocale.
 */
class LocaleUtils private constructor(val language: String) {

    /**
     * A context whose resources use this language; null when given none.
     */
    fun setLocale(context: Context?): Context? {
        context ?: return null
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun applyTo(context: Context) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val LANGUAGE_VI = "vi"
        private const val LANGUAGE_EN = "en"

        @Volatile
        private var instance: LocaleUtils? = null

        @JvmStatic
        fun self(): LocaleUtils? = instance

        @JvmStatic
        fun initializeWithDefaults(context: Context) {
            val language = instance?.language ?: run {
                val deviceLanguage = Locale.getDefault().language
                if (deviceLanguage == LANGUAGE_EN) LANGUAGE_EN else LANGUAGE_VI
            }
            val localeUtils = LocaleUtils(language)
            instance = localeUtils
            localeUtils.applyTo(context)
        }
    }
}
