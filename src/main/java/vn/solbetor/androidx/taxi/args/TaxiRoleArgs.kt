/*
 * Taxi roles, each pairing a numeric key with a string value. The keys are not contiguous.
 */
package vn.solbetor.androidx.taxi.args

enum class TaxiRoleArgs(val key: Int, val value: String) {
    ADMIN(1, "admin"),
    LEADER(2, "leader"),
    VEHICLE_LEADER(3, "vice-leader"),
    OPERATOR(4, "operator"),
    DRIVER(5, "driver"),

    AGENT_ADMIN(10, "agent-admin"),
    AGENT_OPERATOR(20, "agent-operator")
}
