/*
 * Limits String values annotated with it to "ASSIGN" or "RANDOM"; with SOURCE retention the
 * annotation is dropped after compilation, so only lint checks it.
 */
package vn.solbetor.androidx.taxi.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({CoordinateTypes.ASSIGN, CoordinateTypes.RANDOM})
public @interface CoordinateTypes {
    String ASSIGN = "ASSIGN";
    String RANDOM = "RANDOM";
}
