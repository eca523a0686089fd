/*
 * Source-retained IntDef that groups history result codes, payment codes and a loading timeout
 * under one annotation.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ResourcesArgs.HISTORY_FAILURE, ResourcesArgs.HISTORY_SUCCESS, ResourcesArgs.PAYMENT_CASH, ResourcesArgs.PAYMENT_VATO_PAY, ResourcesArgs.DIALOG_LOADING_TIMEOUT})
public @interface ResourcesArgs {
    int HISTORY_FAILURE = 0;
    int HISTORY_SUCCESS = 1;
    int PAYMENT_CASH = 2;
    int PAYMENT_VATO_PAY = 3;
    // Evaluates to 15000, far from the 0 to 3 codes that share this IntDef.
    int DIALOG_LOADING_TIMEOUT = 15 * 1000;
}
