package vn.solbetor.androidx.ticket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "vn.solbetor.androidx.ticket";
  public static final String BUILD_TYPE = "release";
  public static final String BUS_LINE = "https://api-busline.example/";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
}
