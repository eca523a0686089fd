/*
 * Source-retained IntDef for vehicle type codes 1 to 4: bike, then trucks of 500 kg, 1 t and 2 t,
 * in increasing order.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({VehicleServiceTypeArgs.VEHICLE_BIKE, VehicleServiceTypeArgs.VEHICLE_TRUCK_500_KG, VehicleServiceTypeArgs.VEHICLE_TRUCK_1_T, VehicleServiceTypeArgs.VEHICLE_TRUCK_2_T})
public @interface VehicleServiceTypeArgs {
    int VEHICLE_BIKE = 1;
    int VEHICLE_TRUCK_500_KG = 2;
    int VEHICLE_TRUCK_1_T = 3;
    int VEHICLE_TRUCK_2_T = 4;
}
