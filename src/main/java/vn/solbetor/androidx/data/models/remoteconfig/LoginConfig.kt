/*
 * Holds three string values and can be passed between Android components as a Parcelable.
 */
package vn.solbetor.androidx.data.models.remoteconfig

import android.os.Parcelable
import java.lang.reflect.Type
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginConfig(val topImage: String, val sologan: String, val description: String) : Parcelable {
    companion object {
        /**
         * Returns the class as a java.lang.reflect.Type, for APIs that take a Type.
         */
        @JvmStatic
        fun toType(): Type = LoginConfig::class.java
    }
}
