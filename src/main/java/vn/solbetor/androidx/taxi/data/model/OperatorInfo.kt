/*
 * Holds an operator's profile, which can be passed as a Parcelable, with branch, pickup station,
 * driver group and permission lists. Its helpers pick a preferred taxi role, decide whether a
 * service forces queueing, and turn the pickup station into a Place.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.data.models.booking.TaxiBranch
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.data.models.booking.TaxiRole
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.taxi.args.TaxiRoleArgs
import vn.solbetor.androidx.taxi.utils.OperatorUtil

@Parcelize
data class OperatorInfo(
    @JvmField val id: Long = 0,
    @JvmField var organization: TaxiBranch? = TaxiBranch(),
    @JvmField var pickup_station: Station? = Station(),
    @JvmField var driver_group: DriverGroup? = DriverGroup(),
    var user_permissions: ArrayList<UserPermission> = ArrayList(),
    @JvmField val full_name: String = "",
    @JvmField val phone: String = "",
    @JvmField val avatar_url: String = "",
    @JvmField val permissions: ArrayList<TaxiPermission> = arrayListOf()
) : Parcelable {
    // Returns the operator's role matching the first allowed role, in order of preference.
    fun bestPermission(): TaxiRole? {
        // The role comes from the permission returned by OperatorUtil, not from this object's own
        // permissions list, and the result is null when that lookup gives nothing.
        val permission = OperatorUtil.getTaxiPermission() ?: return null
        val configRoles =
            arrayListOf(TaxiRoleArgs.OPERATOR, TaxiRoleArgs.AGENT_OPERATOR)
        if (configRoles.isEmpty()) {
            return null
        }

        var taxiRole: TaxiRole? = null
        // Preference follows list order, so if the permission holds both roles, OPERATOR wins over
        // AGENT_OPERATOR.
        for (ga in configRoles) {
            if (taxiRole != null) break
            // The roles list is assumed non-null here.
            for (j in permission.roles!!.indices) {
                val role = permission.roles!![j]
                if (ga.key == role.id) {
                    taxiRole = role
                    break
                }
            }
        }
        return taxiRole
    }

    fun isForceInQueue(serviceId: Int): Boolean {
        // A service id of 0 always counts as forced into the queue.
        if (serviceId == 0) return true
        // A missing organization, configs or force_in_queue list yields false.
        return organization?.configs?.force_in_queue?.contains(serviceId) ?: false
    }

    fun toPlace(): Place {
        val name = pickup_station?.name ?: ""
        val address = pickup_station?.address?.address ?: ""
        // A missing address gives coordinates of 0.0, 0.0.
        val lat = pickup_station?.address?.lat ?: 0.0
        val lng = pickup_station?.address?.lng ?: 0.0
        return Place(
            name = name,
            address = address,
            lat = lat,
            lon = lng
        )
    }
}
