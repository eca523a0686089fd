/*
 * Pairs each notification kind with a numeric code and its string form; negative entries name
 * payload keys, not kinds.
 */
package vn.solbetor.androidx.shared.args

enum class NotificationArgs(val keyCode: Int, val keyName: String) {
    // as default
    DEFAULT(0, "0"),
    BALANCE(50, "50"),
    TRANSFER(60, "60"),
    MANIFEST(100, "100"),
    WEB(110, "110"),
    SCREEN(120, "120"),
    SUPPORT(150, "150"),
    FOOD(130, "130"),
    // args
    EXTRA(-1, "extra"),
    TYPE(-2, "type"),
    ACTION(-3, "action"),
    DATA(-4, "data");
}
