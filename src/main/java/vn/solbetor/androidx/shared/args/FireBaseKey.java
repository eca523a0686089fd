/*
 * Source-retained StringDef of database node names and child keys; lint accepts only the listed
 * constants where @FireBaseKey marks a String. Single segments such as "Settings" are joined with
 * SEPARATE into slash-delimited paths, and the two homepage path constants are built that way from
 * three segments.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {FireBaseKey.TABLE_USER, FireBaseKey.TABLE_DRIVER_LOCATION, FireBaseKey.TABLE_DRIVER_ONLINE,
        FireBaseKey.TABLE_DRIVER_LAST_TIME_ONLINE, FireBaseKey.TABLE_APP_CONFIGURE, FireBaseKey.TABLE_MASTER, FireBaseKey.TABLE_CONFIGS, FireBaseKey.KEY_CARD_CONFIG,
        FireBaseKey.TABLE_HOMEPAGE_CONFIG, FireBaseKey.TABLE_HOMEPAGE_CONFIG_VI, FireBaseKey.TABLE_HOMEPAGE_CONFIG_EN, FireBaseKey.KEY_CITIES,
        FireBaseKey.TABLE_HOMEPAGE_CONFIG_PATH_EN, FireBaseKey.TABLE_HOMEPAGE_CONFIG_PATH_VI, FireBaseKey.TABLE_HISTORY_PLACE,
        FireBaseKey.TABLE_ANDROID, FireBaseKey.TABLE_CLIENT, FireBaseKey.TABLE_DRIVER, FireBaseKey.CHILD_ZONES, FireBaseKey.TABLE_SETTINGS,
        FireBaseKey.KEY_DRIVER_STATUS, FireBaseKey.SEPARATE, FireBaseKey.TABLE_SETTING_V2})
@Retention(RetentionPolicy.SOURCE)
public @interface FireBaseKey {
    String TABLE_ANDROID = "Android";
    String TABLE_CLIENT = "Client";
    String TABLE_USER = "User";
    String TABLE_DRIVER = "Driver";
    String TABLE_SETTINGS = "Settings";
    String TABLE_SETTING_V2 = "SettingsV2";
    String CHILD_ZONES = "Zones";
    // SEPARATE joins segments into paths, as in the homepage paths below; it is in the @StringDef
    // list, so lint accepts "/" anywhere a @FireBaseKey value is expected.
    String SEPARATE = "/";
    String TABLE_APP_CONFIGURE = "AppConfigure";
    String TABLE_DRIVER_LOCATION = "DriverLocation";
    String TABLE_DRIVER_ONLINE = "DriverOnline";
    String TABLE_DRIVER_LAST_TIME_ONLINE = "DriverLastOnline";
    String TABLE_HISTORY_PLACE = "FavoritePlace";

    String TABLE_MASTER = "Masters";
    String TABLE_CONFIGS = "Configs";
    String KEY_CARD_CONFIG = "client_card_config";
    // KEY_DRIVER_STATUS is a lowercase child key, unlike the capitalised node names above it.
    String KEY_DRIVER_STATUS = "status";

    String TABLE_HOMEPAGE_CONFIG = "HomePage";
    String TABLE_HOMEPAGE_CONFIG_VI = "home_page_vi";
    String TABLE_HOMEPAGE_CONFIG_EN = "home_page_en";
    // Concatenation of compile-time constants is folded by the compiler, so the VI path is exactly
    // "Settings/HomePage/home_page_vi" and the EN path ends in "home_page_en"; changing
    // TABLE_SETTINGS, SEPARATE or TABLE_HOMEPAGE_CONFIG changes both paths.
    String TABLE_HOMEPAGE_CONFIG_PATH_VI = TABLE_SETTINGS + SEPARATE + TABLE_HOMEPAGE_CONFIG + SEPARATE + TABLE_HOMEPAGE_CONFIG_VI;
    String TABLE_HOMEPAGE_CONFIG_PATH_EN = TABLE_SETTINGS + SEPARATE + TABLE_HOMEPAGE_CONFIG + SEPARATE + TABLE_HOMEPAGE_CONFIG_EN;

    String KEY_CITIES = "cities";
}
