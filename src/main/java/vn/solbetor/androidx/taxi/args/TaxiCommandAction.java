/*
 * Limits String values to six action names, each equal to its constant's name; without @Retention
 * Java's default CLASS retention applies.
 */
package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

/**
 * NEW, APPROVE, REJECT and TIMEOUT share their strings with the matching TaxiStationStatus
 * constants.
 */
@StringDef({TaxiCommandAction.NEW, TaxiCommandAction.APPROVE, TaxiCommandAction.REJECT, TaxiCommandAction.TIMEOUT,
        TaxiCommandAction.CONFIRM, TaxiCommandAction.CHANGE})
public @interface TaxiCommandAction {
    String NEW = "NEW";
    String APPROVE = "APPROVE";
    String REJECT = "REJECT";
    String TIMEOUT = "TIMEOUT";
    String CONFIRM = "CONFIRM";
    String CHANGE = "CHANGE";
}
