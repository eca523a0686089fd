package vn.solbetor.androidx.taxi.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Accepts only the eight listed ints; because flag is left false, lint rejects OR-combined values,
 * even though TAXI_4C_OLD and TAXI_7C_OLD are the single bits 32 and 64.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({OperationTaxiType.TAXI_4C, OperationTaxiType.TAXI_7C, OperationTaxiType.CAR_4C, OperationTaxiType.CAR_7C,
        OperationTaxiType.BIKE, OperationTaxiType.BIKE_PLUS, OperationTaxiType.TAXI_4C_OLD, OperationTaxiType.TAXI_7C_OLD})
public @interface OperationTaxiType {
    int TAXI_4C = 1;
    int TAXI_7C = 2;
    int CAR_4C = 3;
    int CAR_7C = 4;
    int BIKE = 5;
    int BIKE_PLUS = 6;
    // Values 1 to 6 run consecutively, while these two sit apart at 32 and 64.
    int TAXI_4C_OLD = 32;
    int TAXI_7C_OLD = 64;
}
