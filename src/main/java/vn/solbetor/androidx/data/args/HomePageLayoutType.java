/*
 * Integer layout kinds for home page sections, numbered 1 to 4, with -1 as undefined.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HomePageLayoutType {
    int UNDEFINED = -1;
    int TOP = 1;
    int ACTION = 2;
    int PROMOTION = 3;
    int NEWS = 4;
}
