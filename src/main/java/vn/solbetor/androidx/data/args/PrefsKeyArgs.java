/*
 * String keys for stored preferences, held as constants on a source-retained annotation. Each
 * value equals its constant name one for one, so searching the code for a name also finds every
 * use of its stored string.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrefsKeyArgs {
    String KEY_SERVICES = "KEY_SERVICES";
    String KEY_SEARCH_PLACE = "KEY_SEARCH_PLACE";
    String KEY_LAST_MESSAGE_READ = "KEY_LAST_MESSAGE_READ";
    String KEY_LAST_RECHARGE_METHOD = "KEY_LAST_RECHARGE_METHOD";
    String KEY_LAST_CARD_RECHARGE = "KEY_LAST_CARD_RECHARGE";
    String KEY_APP_HOME_REMOTE_CONFIG = "KEY_APP_HOME_REMOTE_CONFIG";
    /**
     * The three KEY_BOOK_TICKET keys share a prefix and sit together for ticket booking data.
     */
    String KEY_BOOK_TICKET_DETAIL = "KEY_BOOK_TICKET_DETAIL";
    String KEY_BOOK_TICKET_EMAIL = "KEY_BOOK_TICKET_EMAIL";
    String KEY_BOOK_TICKET_IDENTITY_CARD = "KEY_BOOK_TICKET_IDENTITY_CARD";
    String KEY_PAYMENTS = "KEY_PAYMENTS";
    String KEY_EXTRA_SERVICES = "KEY_EXTRA_SERVICES";
    String KEY_ZONES = "KEY_ZONES";
    String KEY_THEME = "KEY_THEME";
}
