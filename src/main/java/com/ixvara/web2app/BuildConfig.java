package com.ixvara.web2app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.webapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "example_webapp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.1";
}
