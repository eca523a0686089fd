/*
 * Source-retained StringDef of fixed link and contact strings used by settings and store screens;
 * lint accepts only these nine constants where @ConfigUrlArgs marks a String.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ConfigUrlArgs.URL_GOOGLE_PLAY_URI, ConfigUrlArgs.URL_GOOGLE_PLAY, ConfigUrlArgs.URL_PRIVACY,
        ConfigUrlArgs.URL_ABOUT, ConfigUrlArgs.SETTING_REGISTER, ConfigUrlArgs.SETTING_FORUM, ConfigUrlArgs.SETTING_CONTACT_CENTER, ConfigUrlArgs.URL_BLOG, ConfigUrlArgs.SETTING_TICKET})
@Retention(RetentionPolicy.SOURCE)
public @interface ConfigUrlArgs {
    // Both store constants point at the same package id; the market: form needs an installed store
    // app to handle it, while the https form opens in any browser.
    String URL_GOOGLE_PLAY_URI = "market://details?id=com.google.android.gms&hl=en";
    String URL_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en";
    String URL_PRIVACY = "https://buspartner.example/terms-of-use/";
    String URL_ABOUT = "https://rideapp.example";
    String URL_BLOG = "https://rideapp.example/driver-registration-guide/";

    // SETTING_REGISTER holds the same string as URL_BLOG, and SETTING_CONTACT_CENTER is the only
    // value here that is not a URI.
    String SETTING_REGISTER = "https://rideapp.example/driver-registration-guide/";
    String SETTING_FORUM = "https://social.example/rideapp/";
    String SETTING_CONTACT_CENTER = "19000000";
    String SETTING_TICKET = "https://rideapp.example/bus-ticket-rules/";
}
