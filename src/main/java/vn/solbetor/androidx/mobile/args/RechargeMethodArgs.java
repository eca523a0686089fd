/*
 * Source-retained IntDef for recharge method codes: -1 for UNKNOW, then 1, 2 and 4. Lint rejects
 * any other value, such as 3.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({RechargeMethodArgs.UNKNOW, RechargeMethodArgs.NAPAS, RechargeMethodArgs.ZALO_PAY, RechargeMethodArgs.MOMO })
public @interface RechargeMethodArgs {
    int UNKNOW = -1;
    int NAPAS = 1;
    int ZALO_PAY = 2;
    int MOMO = 4;
}
