package vn.solbetor.androidx.support;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "vn.solbetor.androidx.support";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String HOSTV3 = "https://api.service.example/";
  public static final String FEEDBACK_TRIP_ID = "iHGYJ6ByLSEVc6UUaQMS";
}
