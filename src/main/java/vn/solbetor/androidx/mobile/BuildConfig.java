package vn.solbetor.androidx.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "vn.solbetor.androidx.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String HOSTV3 = "https://api.example/";
  public static final String NAPAS_PAYMENT_URL = "https://dps.napas.com.vn/api/restjs/resources/js/napas.hostedform.min.js";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final java.lang.Integer ZLP_APP_ID = 0;
  public static final String VIET_MAP_HOST = "https://map.example";
}
