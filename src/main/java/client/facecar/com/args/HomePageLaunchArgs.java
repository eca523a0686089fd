/*
 * Integer codes naming where the home screen should go at launch; the annotation is kept only in
 * source.
 */
package client.facecar.com.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

/**
 * define args lauch_home
 */
public @interface HomePageLaunchArgs {

    int GO_PROFILE = 1;

    int GO_TOP_UP = 103;
    int GO_TRANSACTION = 104;
    int GO_PROMOTION = 105;
    int GO_SCAN_QR = 106;
}
