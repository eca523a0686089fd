/*
 * Keeps the taxi operator's session state in PrefsUtils: station, permission, coordinate type and
 * organization id are saved and read under fixed private keys, and operator info is read from its
 * own key, so a getter returns only what was stored there earlier. The role checks compare a
 * TaxiRole id with a TaxiRoleArgs key, and descriptionRole turns a role id into a localized label.
 */
package vn.solbetor.androidx.taxi.utils

import android.content.Context
import kotlin.jvm.JvmStatic
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.data.models.booking.TaxiRole
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.args.TaxiRoleArgs
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.Station

object OperatorUtil {
    @JvmStatic
    fun fetchOperatorInfo(): OperatorInfo? = PrefsUtils.self().getFromCache(KEY_OPERATOR_INFO, OperatorInfo::class.java)

    /**
     * With no coordinate type stored, getCoordinateType falls back to ASSIGN, so this returns true
     * until some other type is saved.
     */
    @JvmStatic
    fun isCoordinator() = getCoordinateType() == "ASSIGN"

    @JvmStatic
    fun getTaxiStation(): Station? = PrefsUtils.self().getFromCache(KEY_STATION, Station::class.java)
    @JvmStatic
    fun saveOperatorStation(station: Station?) = PrefsUtils.self().putToCache(KEY_STATION, station)

    /**
     * Reads the same KEY_STATION entry as getTaxiStation, so both return whatever
     * saveOperatorStation last cached.
     */
    @JvmStatic
    fun fetchStation(): Station? = PrefsUtils.self().getFromCache(KEY_STATION, Station::class.java)

    @JvmStatic
    fun getCoordinateType(): String = PrefsUtils.self().getString(KEY_COORDINATE_TYPE, "ASSIGN")

    @JvmStatic
    fun saveCoordinateType(coordinateTypes: String) = PrefsUtils.self().putToCache(KEY_COORDINATE_TYPE, coordinateTypes)

    @JvmStatic
    fun getOrganizationIdFromCache(): Long = PrefsUtils.self().getLong(KEY_ORG_ID)

    @JvmStatic
    fun saveOperatorPermission(permission: TaxiPermission) = PrefsUtils.self().putToCache(KEY_TAXI_PERMISSION, permission)

    @JvmStatic
    fun getTaxiPermission(): TaxiPermission? = PrefsUtils.self().getFromCache(KEY_TAXI_PERMISSION, TaxiPermission::class.java)

    /**
     * True only when the role's id equals the OPERATOR key; a null role gives a null id, which
     * matches only a null key. isAdmin and isAgent follow the same pattern.
     */
    @JvmStatic
    fun isOperator(taxiRole: TaxiRole?): Boolean {
        val info = fetchOperatorInfo()
        val operator = TaxiRoleArgs.OPERATOR
        return taxiRole?.id == operator.key
    }

    @JvmStatic
    fun isAdmin(taxiRole: TaxiRole?): Boolean {
        val admin = TaxiRoleArgs.ADMIN
        return taxiRole?.id == admin.key
    }

    @JvmStatic
    fun isAgent(taxiRole: TaxiRole?): Boolean {
        val agent = TaxiRoleArgs.AGENT_OPERATOR
        return taxiRole?.id == agent.key
    }

    @JvmStatic
    fun cacheOrganizationId(organizationId: Long?) = PrefsUtils.self().putToCache(KEY_ORG_ID, organizationId)

    @JvmStatic
    fun descriptionRole(context: Context, roleId: Int?): String {
        val admin = TaxiRoleArgs.ADMIN.key
        val operator = TaxiRoleArgs.OPERATOR.key
        val agent = TaxiRoleArgs.AGENT_OPERATOR.key
        // Branches are tried in the order admin, operator, agent. For example, a roleId equal to
        // TaxiRoleArgs.OPERATOR.key yields the operation_coordinator text, and a null or unknown
        // id falls through to an empty string.
        return when {
            roleId == admin -> context.getString(R.string.operation_admin)
            roleId == operator -> context.getString(R.string.operation_coordinator)
            roleId == agent -> context.getString(R.string.operation_coordination_agent)
            else -> ""
        }

    }

    /**
     * Each getter and save pair shares one of these keys, so renaming a key leaves values stored
     * under the old name unreachable.
     */
    private const val KEY_OPERATOR_INFO = "TAXI_OPS_INFO"
    private const val KEY_STATION = "TAXI_STATION"
    private const val KEY_TAXI_PERMISSION = "KEY_PERMISSION"
    private const val KEY_COORDINATE_TYPE = "KEY_COORDINATE_TYPE"
    private const val KEY_ORG_ID = "KEY_ORGANIZATION_ID"
}
