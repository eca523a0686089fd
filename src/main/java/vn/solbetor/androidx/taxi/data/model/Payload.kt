/*
 * Holds a record that Firestore fills through @PropertyName keys and that can be passed as a
 * Parcelable. The operator field maps to the "operatorName" key, and missing fields keep the
 * defaults of -1, empty text or "UNKNOWN".
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Payload(
    @JvmField
    var id: Long? = -1,
    @PropertyName("stationName")
    @JvmField
    var stationName: String? = "",
    @PropertyName("reason")
    @JvmField
    var reason: String? = "",
    @PropertyName("operatorName")
    @JvmField
    var operator: String? = "",
    @PropertyName("order")
    @JvmField
    var order: Long? = -1,
    @PropertyName("status")
    @JvmField
    var status: String? = "UNKNOWN"
): Parcelable
