/*
 * Integer display modes for a support image view: 1 for view only, 2 default.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportImageViewTypeArgs {
    int TYPE_ONLY_VIEW = 1;
    int TYPE_DEFAULT = 2;
}
