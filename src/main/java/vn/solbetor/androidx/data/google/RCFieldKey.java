/*
 * Holds string keys for configuration fields, in paired Vietnamese and English variants, plus a
 * place-history distance key.
 */
package vn.solbetor.androidx.data.google;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RCFieldKey {


	String LOGIN_VI = "login_client_config_vi";
	String LOGIN_EN = "login_client_config_en";

	String HOME_PAGE_VN = "home_page_vi";
	String HOME_PAGE_EN = "home_page_en";

	String BOOKING_PLACE_SEARCH_DISTANCE = "place_history_distance";

}
