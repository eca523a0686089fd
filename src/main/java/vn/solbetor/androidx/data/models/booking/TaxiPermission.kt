/*
 * Holds one organization's permission entry, mapping the org_* JSON keys through Gson and carrying
 * that organization's roles.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only roles is a var, so its list can be replaced after parsing, and it starts as an empty list.
 */
@Parcelize
data class TaxiPermission(
    @SerializedName(value = "org_id") val organizationId: Int? = 0,
    @SerializedName(value = "org_name") val organizationName: String? = "",
    @SerializedName(value = "is_checkin_required") val isCheckInRequired: Boolean? = false,
    @SerializedName(value = "roles")
    var roles: ArrayList<TaxiRole> = ArrayList()
): Parcelable
