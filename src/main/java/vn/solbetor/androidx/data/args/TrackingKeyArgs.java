/*
 * String tracking event names, where HOME_HISTORY's value is capitalised History while the rest
 * use lower-case underscore names.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TrackingKeyArgs {
    String HOME_HISTORY = "History";
    String HOME_WALLET = "home_wallet";
    String HOME_SCAN = "home_scan";
    String CONFIRM_NOTE = "confirm_note_add";
    String CLEAR_NOTE = "clear_note";
}
