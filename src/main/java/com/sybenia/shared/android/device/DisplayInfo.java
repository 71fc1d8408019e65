package com.sybenia.shared.android.device;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.annotation.DimenRes;

/** The size of the device's display in pixels, and dimension resources in pixels. */
public class DisplayInfo {
  private final Context context;

  public DisplayInfo(Context context) {
    this.context = context;
  }

  private DisplayMetrics metrics() {
    return context.getResources().getDisplayMetrics();
  }

  public int getDisplayWidth() {
    return metrics().widthPixels;
  }

  public int getDisplayHeight() {
    return metrics().heightPixels;
  }

  /** The dimension resource in whole pixels. */
  public int pxFromRes(@DimenRes int dimenRes) {
    return context.getResources().getDimensionPixelSize(dimenRes);
  }
}
