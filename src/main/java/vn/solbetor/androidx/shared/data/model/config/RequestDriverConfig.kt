/*
 * Driver request settings: distance defaults to 1000 and duration to 60, both held as Long.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestDriverConfig(
    @JvmField var distance: Long = 1000,
    @JvmField var duration: Long = 60
) : Parcelable
