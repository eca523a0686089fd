/*
 * Kotlin extensions that turn a raw token string into an auth0 JWT and read typed claims from it
 * by name. Each getter looks up the claim with getClaim and converts it to the requested type.
 */
package vn.solbetor.androidx.shared.libs.token

import com.auth0.android.jwt.JWT
import java.util.Date

fun String.asJwt(): JWT {
    return JWT(this)
}

fun JWT.getString(key: String): String? {
    return getClaim(key).asString()
}

/**
 * Reified T passes the element class to the library at runtime, which a plain generic parameter
 * would lose to erasure.
 */
inline fun <reified T> JWT.getArray(key: String): Array<out T>? {
    return getClaim(key).asArray(T::class.java)
}

fun JWT.getBoolean(key: String): Boolean? {
    return getClaim(key).asBoolean()
}

fun JWT.getDate(key: String): Date? {
    return getClaim(key).asDate()
}

fun JWT.getDouble(key: String): Double? {
    return getClaim(key).asDouble()
}

fun JWT.getInt(key: String): Int? {
    return getClaim(key).asInt()
}

inline fun <reified T> JWT.getList(key: String): List<T>? {
    return getClaim(key).asList(T::class.java)
}

fun JWT.getLong(key: String): Long? {
    return getClaim(key).asLong()
}
