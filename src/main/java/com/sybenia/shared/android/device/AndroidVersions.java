package com.sybenia.shared.android.device;

import android.os.Build;
import javax.inject.Inject;

/** The Android version the device runs, behind an injectable class so it can be replaced in tests. */
public class AndroidVersions {
  @Inject
  public AndroidVersions() {
  }

  public int sdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  public boolean isBelowOreo() {
    return sdkVersion() < Build.VERSION_CODES.O;
  }

  public boolean isMarshmallowOrHigher() {
    return sdkVersion() >= Build.VERSION_CODES.M;
  }
}
