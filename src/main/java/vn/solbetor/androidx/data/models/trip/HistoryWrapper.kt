/*
 * One response of trips mapped from the "trips" key, with the "more" flag beside it.
 */
package vn.solbetor.androidx.data.models.trip

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HistoryWrapper (
        @SerializedName("more")
        val more: Boolean,
        @SerializedName("trips")
        val data : MutableList<History>
)
