/*
 * Integer home setting entries numbered from 0 to 8 with no gaps, and, unlike the sets that use
 * -1, no value for unknown.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HomeSettingType {
    int PROMOTION = 0;
    int SAVED_PLACE = 1;
    int BLOCKED = 2;
    int REFERRAL = 3;
    int SUPPORT = 4;
    int COMMUNITY = 5;
    int BECOME_MEMBER = 6;
    int SCORE = 7;
    int INSTANT_SUPPORT = 8;
}
