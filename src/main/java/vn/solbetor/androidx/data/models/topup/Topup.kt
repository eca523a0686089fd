/*
 * Mutable Parcelable record of flags, text, a type code, min and max amounts and amount options,
 * all with defaults.
 */
package vn.solbetor.androidx.data.models.topup

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code for every constructor property, including the options list.
 */
@Parcelize
data class Topup(
    var active: Boolean = false,
    var auth: Boolean = false,
    var name: String? = "",
    var iconURL: String? = "",
    var url: String? = "",
    var type: Int = 0,
    var max: Double = 0.toDouble(),
    var min: Double = 0.toDouble(),
    var options: ArrayList<Double> = ArrayList<Double>()
) : Parcelable
