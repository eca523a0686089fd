// A working stand-in for anko's intent helpers (org.jetbrains.anko: intentFor, startActivity,
// clearTop), written from this project's callers; extras go through AnkoInternals.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/** An explicit intent for activity [T] carrying [params] as extras. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

/** Starts activity [T] from this context with [params] as extras. */
inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(AnkoInternals.createIntent(this, T::class.java, params))

/** Adds FLAG_ACTIVITY_CLEAR_TOP and hands the same intent back. */
fun Intent.clearTop(): Intent = apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
