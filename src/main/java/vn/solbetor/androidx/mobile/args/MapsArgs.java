/*
 * Source-retained IntDef for map zoom levels. Lint accepts only the exact values 7, 17 and 20, not
 * the range between them.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({MapsArgs.kDefaultZoom, MapsArgs.kMinZoom, MapsArgs.kMaxZoom})
public @interface MapsArgs {
    int kDefaultZoom = 17;
    int kMinZoom = 7;
    int kMaxZoom = 20;
}
