package com.ixrenia.augustinecollege;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixrenia.augustinecollege";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.0.2";
  public static final int VERSION_CODE = 7;
}
