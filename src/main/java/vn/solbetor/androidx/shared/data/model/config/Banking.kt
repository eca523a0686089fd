/*
 * Holds one bank entry's limits and display settings as a Parcelable for passing between Android
 * components.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

/**
 * As a plain class rather than a data class, equality is by identity and no copy() exists.
 */
@Parcelize
class Banking(
    @JvmField var active: Boolean = false,
    @JvmField var chooseDefault: Boolean = false,
    @JvmField var icon: String? = null,
    @JvmField var id: Int = 0,
    @JvmField var max: Long = 0,
    @JvmField var min: Long = 0,
    @JvmField var minimumBalance: Long = 0,
    @JvmField var name: String? = null,
    @JvmField var shortName: String? = null
) : Parcelable
