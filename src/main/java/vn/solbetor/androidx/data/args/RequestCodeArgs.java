/*
 * Two integer request codes, 1010 and 1011, distinct from each other.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestCodeArgs {
    int REQUEST_CODE_PROMOTION = 1010;
    int REQUEST_CODE_SCAN_QR = 1011;
}
