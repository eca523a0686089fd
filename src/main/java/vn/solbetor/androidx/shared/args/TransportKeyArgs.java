/*
 * Source-retained StringDef limiting @TransportKeyArgs Strings to the lowercase keys "car" and
 * "bike".
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TransportKeyArgs.CAR, TransportKeyArgs.BIKE})
@Retention(RetentionPolicy.SOURCE)
public @interface TransportKeyArgs {
    String CAR = "car";
    String BIKE = "bike";
}
