package vn.solbetor.androidx.taxi;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "vn.solbetor.androidx.taxi";

  public static final String BUILD_TYPE = "release";

  public static final Integer ZLP_APP_ID = 0;

  public static final String HOSTV3 = "https://api.rideapp.example/";

  public static final boolean TAXI_DEMO = false;

  public static final String OPERATOR_REPORT = "https://portal.rideapp.example/bao-cao-phat-cuoc-hang";

  public static final String OPERATOR_AGENT_REPORT = "https://portal.rideapp.example/bao-cao-chuyen-di-dai-ly";

  public static final String VIET_MAP_HOST = "https://map.rideapp.example";

  public static final String NAPAS_PAYMENT_URL = "https://dps.napas.com.vn/api/restjs/resources/js/napas.hostedform.min.js";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";
}
