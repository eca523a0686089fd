/*
 * Source-retained IntDef that collects service type codes in three numeric bands: 201 to 212 for
 * the VATO services, 101 to 105 for the VATOPAY actions, and 40 and 41 for the promotion bike and
 * car. Lint restricts annotated ints to these nineteen values.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The listed order differs from the declarations below. IntDef treats the list as a set, so its
 * order carries no meaning.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ServiceTypeArgs.VATO_BIKE, ServiceTypeArgs.VATO_CAR, ServiceTypeArgs.VATO_TAXI, ServiceTypeArgs.VATO_DELIVERY,
        ServiceTypeArgs.VATO_FOOD, ServiceTypeArgs.VATO_TICKET, ServiceTypeArgs.VATO_BEAUTY, ServiceTypeArgs.VATO_HOSPITAL,
        ServiceTypeArgs.VATO_SHOP, ServiceTypeArgs.VATO_TOUR, ServiceTypeArgs.VATO_MARKET, ServiceTypeArgs.VATO_MORE,
        ServiceTypeArgs.VATOPAY_SCAN, ServiceTypeArgs.VATOPAY_BARCODE, ServiceTypeArgs.VATOPAY_TOPUP, ServiceTypeArgs.VATOPAY_TRANSACTION, ServiceTypeArgs.VATO_PROMOTION_BIKE, ServiceTypeArgs.VATO_PROMOTION_CAR,
        ServiceTypeArgs.VATOPAY_SEND})
public @interface ServiceTypeArgs {
    int VATO_BIKE = 201;
    int VATO_CAR = 202;
    int VATO_TAXI = 203;
    int VATO_DELIVERY = 204;
    int VATO_FOOD = 205;
    int VATO_TICKET = 206;
    int VATO_BEAUTY = 207;
    int VATO_HOSPITAL = 208;
    int VATO_SHOP = 209;
    int VATO_TOUR = 210;
    int VATO_MARKET = 211;
    int VATO_MORE = 212;
    // The bands do not overlap, so a code's band alone identifies its group.
    int VATOPAY_SCAN = 101;
    int VATOPAY_BARCODE = 102;
    int VATOPAY_TOPUP = 103;
    int VATOPAY_TRANSACTION = 104;
    int VATOPAY_SEND = 105;
    int VATO_PROMOTION_BIKE = 40;
    int VATO_PROMOTION_CAR = 41;

}
