/*
 * Source-retained IntDef of four place-related codes, 122 through 125. Lint restricts annotated
 * ints to these values, and because they are distinct, each code stays distinguishable in
 * comparisons.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ReceivePlaceArgs.kPlacePickUp, ReceivePlaceArgs.kPlaceDestination, ReceivePlaceArgs.GET_FAVORITE_PLACE_REQUEST_CODE, ReceivePlaceArgs.GET_PLACE_PROMOTION_REQUEST_CODE})
public @interface ReceivePlaceArgs {
    int kPlacePickUp = 122;
    int kPlaceDestination = 123;
    int GET_FAVORITE_PLACE_REQUEST_CODE = 124;
    int GET_PLACE_PROMOTION_REQUEST_CODE = 125;
}
