// A working stand-in for anko's AnkoInternals (org.jetbrains.anko.internals): builds an Intent for a
// component and copies key/value pairs into its extras. Written from this project's callers only.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {

    /** An explicit intent for [clazz] with [params] copied into its extras. */
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        if (params.isNotEmpty()) fillIntentArguments(intent, params)
        return intent
    }

    /**
     * Each value goes in under the putExtra overload of its runtime type; null is stored as a null
     * Serializable so that the key is present. A type Intent cannot hold is an error.
     */
    @JvmStatic
    fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
        for ((key, value) in params) {
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is ByteArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is Array<*> -> putArray(intent, key, value)
                is List<*> -> putList(intent, key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException(
                    "Intent extra $key has an unsupported type ${value.javaClass.name}")
            }
        }
    }

    /** A list goes in as an ArrayList, so getStringArrayListExtra / getParcelableArrayListExtra read it. */
    @Suppress("UNCHECKED_CAST")
    private fun putList(intent: Intent, key: String, value: List<*>) {
        when {
            value.all { it == null || it is String } ->
                intent.putStringArrayListExtra(key, ArrayList(value as List<String?>))
            value.all { it == null || it is Parcelable } ->
                intent.putParcelableArrayListExtra(key, ArrayList(value as List<Parcelable?>))
            else -> intent.putExtra(key, ArrayList(value) as Serializable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun putArray(intent: Intent, key: String, value: Array<*>) {
        val componentType = value.javaClass.componentType
        when {
            componentType == String::class.java -> intent.putExtra(key, value as Array<String?>)
            CharSequence::class.java.isAssignableFrom(componentType!!) ->
                intent.putExtra(key, value as Array<CharSequence?>)
            Parcelable::class.java.isAssignableFrom(componentType) ->
                intent.putExtra(key, value as Array<Parcelable?>)
            else -> intent.putExtra(key, value as Serializable)
        }
    }
}
