/*
 * Two string constants, FLAT and PERCENT, whose values equal their own names.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExtraServiceArgs {
    String FLAT = "FLAT";
    String PERCENT = "PERCENT";
}
