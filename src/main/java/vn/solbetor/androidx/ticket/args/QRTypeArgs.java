/*
 * Int codes for QR types, held as constants of a source-retained annotation; ERROR is -1 and the
 * others run 1 to 3.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QRTypeArgs {
    int ERROR = -1;
    int MONEY = 1;
    int PROMOTION = 2;
    int URL = 3;
}
