package com.briritor.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.briritor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 71;
  public static final String VERSION_NAME = "2.1.9";
  public static final String BASE_IMG_DONATION_URL = "https://invitations.app.example/";
  public static final String BASE_URL = "https://api.app.example";
  public static final String MIDTRANS_ENV = "production";
}
