/*
 * Integer bookmark place types held as implicitly static final constants on an annotation that the
 * compiler discards after compiling.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Invalid == -1, Home == 1, Work == 2, Other == 3
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BookmarkTypeArgs {
    int TYPE_UNKNOWN = -1;
    int TYPE_HOME = 1;
    int TYPE_WORK = 2;
    int TYPE_OTHER = 3;
}
