/*
 * Routes caught errors to a callback and pulls a code and message out of a JSON error body.
 * doIfGotError first drops errors that isIgnoreException filters out. It then replaces an
 * HttpException with a plain Throwable carrying the parsed server message when parseHttpError is
 * set, and otherwise passes the original throwable on.
 */
package vn.solbetor.androidx.shared.data.api

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

import vn.solbetor.androidx.shared.extensions.isNetworkException

object ErrorHandling {
    @JvmStatic
    fun doIfGotError(
        parseHttpError: Boolean = false,
        throwable: Throwable,
        function: ((Throwable) -> Unit)? = null
    ) {
        if (isIgnoreException(throwable)) return

        if (parseHttpError && throwable is HttpException) {
            // A null error body gives an empty message, so the callback then receives
            // Throwable("").
            val (_, message) = parseServerError(throwable.response()?.errorBody()?.string())
            function?.invoke(Throwable(message))
        } else {
            function?.invoke(throwable)
        }
    }

    @JvmStatic
    fun isIgnoreException(throwable: Throwable?): Boolean {
        return throwable.isNetworkException()
    }

    @JvmStatic
    fun parseServerError(error: String?): Pair<Long, String> {
        var message = ""
        var code = -1L
        if (error != null) {
            try {
                val errorObject = JSONObject(error)
                // Only the first matching key sets message; e.g.
                // {"errors":{"message":"x"},"code":42} returns (42, "x").
                when {
                    errorObject.has("message") -> {
                        message = errorObject.getString("message")
                    }
                    errorObject.has("errors") -> {
                        val errorBody = errorObject.getJSONObject("errors")
                        if (errorBody.has("message")) {
                            message = errorBody.getString("message")
                        }
                    }
                    errorObject.has("") -> {
                        message = errorObject.getString("")
                    }
                }

                if (errorObject.has("code")) {
                    code = errorObject.getLong("code")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return Pair(code, message)
    }
}
