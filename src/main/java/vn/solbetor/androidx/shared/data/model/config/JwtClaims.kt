/*
 * Carries a single boolean claim that stays false unless set, exposed to Java as a plain field.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JwtClaims(
    @JvmField
    var taxi_arrangement_registration: Boolean = false
) : Parcelable
