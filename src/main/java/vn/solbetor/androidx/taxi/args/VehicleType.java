/*
 * Lint restricts annotated ints to these four values; flag is left false, so OR-combinations such
 * as 1 | 2 = 3 are rejected.
 */
package vn.solbetor.androidx.taxi.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({VehicleType.CAR_4C, VehicleType.CAR_7C, VehicleType.BIKE, VehicleType.UNDEFINE})
public @interface VehicleType {
    int CAR_4C = 1;
    // Shifts give single bits: 1 << 1 = 2 and 1 << 10 = 1024; UNDEFINE is -1, outside that bit
    // pattern.
    int CAR_7C = 1 << 1;
    int BIKE = 1 << 10;
    int UNDEFINE = -1;
}
