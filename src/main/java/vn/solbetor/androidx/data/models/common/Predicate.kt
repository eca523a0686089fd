/*
 * Parcelable record of one predicate linked to a manifest by manifestId, carrying an active flag,
 * priority, zone, date range and time-of-day range.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A plain class rather than a data class, so equals compares identity, not field values.
 */
@Parcelize
class Predicate(
        val createdBy: Int=0,
        val updatedBy: Int=0,
        var createdAt: Long=0,
        val updatedAt: Long=0,
        var id: Int = 0,
        var type: Int = 0,
        var manifestId: Int = 0,
        var extra: String? = null,
        var isActive: Boolean = false,
        var priority: Int = 0,
        var zoneId: Int = 0,
        val startDate: Long=0,
        var endDate: Long = 0,
        val startTime: Float=0.0f,
        val endTime: Float = 0.0f
): Parcelable
