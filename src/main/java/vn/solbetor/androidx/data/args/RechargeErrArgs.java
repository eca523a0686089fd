/*
 * String recharge error codes held as constants on a source-only annotation.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RechargeErrArgs {
    String PAYMENT_FAILED = "PAYMENT_FAILED";
    String NETWORK_INVALID = "NETWORK_INVALID";
    /**
     * Unlike the two short codes above, this value is a fully qualified exception class name.
     */
    String PERMISSION_DENINED = "io.vato.apiv3.service.exception.TopupPermissionDeniedException";
}
