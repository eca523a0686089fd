package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Restricts String parameters annotated with it to the eight listed key constants; with SOURCE
 * retention lint checks the restriction, but nothing enforces it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({OperationKeyCache.KEY_REJECT_REASONS, OperationKeyCache.KEY_ORGANIZATION_ID, OperationKeyCache.KEY_OPERATION_CONFIG,
        OperationKeyCache.KEY_REMOVING_REASONS,
        OperationKeyCache.KEY_COORDINATE_TYPE, OperationKeyCache.TAXI_OPS_INFO, OperationKeyCache.TAXI_STATION, OperationKeyCache.TAXI_PERMISSION})
public @interface OperationKeyCache {
    String KEY_REJECT_REASONS = "KEY_REJECT_REASONS";
    String KEY_REMOVING_REASONS = "KEY_REMOVING_REASONS";
    String KEY_ORGANIZATION_ID = "KEY_ORGANIZATION_ID";
    String KEY_OPERATION_CONFIG = "KEY_OPERATION_CONFIG";
    String KEY_COORDINATE_TYPE = "KEY_COORDINATE_TYPE";
    String TAXI_OPS_INFO = "TAXI_OPS_INFO";
    String TAXI_STATION = "TAXI_STATION";
    // The value is "KEY_PERMISSION", not the constant's own name, so lookups must go through this
    // constant rather than a literal built from the name.
    String TAXI_PERMISSION = "KEY_PERMISSION";
}
