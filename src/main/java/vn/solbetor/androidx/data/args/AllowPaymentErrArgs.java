/*
 * Integer payment error codes held as constants on a source-retained annotation, with -1 marking
 * an unknown error.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AllowPaymentErrArgs {
    int UNKNOW_ERROR = -1;
    int VATOPAY_NOT_ENOUGH = 1;
    int NAPAS_EXCEED_LIMIT = 2;
}
