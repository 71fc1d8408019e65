package com.sybenia.shared.android.device;

import android.app.Application;
import android.content.pm.PackageManager;
import javax.inject.Inject;

/**
 * What kind of device the app runs on: an Amazon device, a Fire TV (an Amazon device with the
 * Fire TV hardware feature) or an Android TV (leanback).
 */
public class HardwareConfig {
  private static final String FEATURE_FIRE_TV = "amazon.hardware.fire_tv";

  private final PackageManager packageManager;

  @Inject
  public HardwareConfig(Application application) {
    this.packageManager = application.getPackageManager();
  }

  public boolean isRunningOnAmazonDevice() {
    return AmazonDeviceDetector.isAmazonDevice();
  }

  public boolean isRunningOnFireTv() {
    return isRunningOnAmazonDevice() && packageManager.hasSystemFeature(FEATURE_FIRE_TV);
  }

  public boolean isRunningOnAndroidTv() {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
  }
}
