package com.quadafen.playplex.brandedapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quadafen.android.comedycentral";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ccUsAndroid";
  public static final int VERSION_CODE = 16398580;
  public static final String VERSION_NAME = "26.7.0";
  public static final String FLAVOR_brand = "ccUs";
  public static final String FLAVOR_targetPlatform = "android";
}
