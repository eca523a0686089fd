package client.facecar.com;

/** Written by the Android build tools in an app module; these are the fields the app reads. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "client.facecar.com";

  public static final String BUILD_TYPE = "release";

  public static final int ZLP_APP_ID = 0;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
