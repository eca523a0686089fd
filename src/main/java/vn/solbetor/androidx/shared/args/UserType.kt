/*
 * Enumerates user roles with numeric codes and names; UNKNOWN carries -1.
 */
package vn.solbetor.androidx.shared.args

enum class UserType(val keyCode: Int, val keyName: String) {

    // as default
    UNKNOWN(-1, "UNKNOWN"),

    // client
    CLIENT(1, "CLIENT"),
    // driver
    DRIVER(2, "DRIVER"),
    COORDINATOR(3, "COORDINATOR")

}
