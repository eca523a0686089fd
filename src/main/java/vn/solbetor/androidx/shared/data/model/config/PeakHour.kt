/*
 * A peak-hour window given by start and end Long values.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PeakHour(
    var end: Long = 0,
    var start: Long = 0
) : Parcelable
