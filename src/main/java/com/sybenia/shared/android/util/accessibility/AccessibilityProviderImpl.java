package com.sybenia.shared.android.util.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import androidx.annotation.NonNull;

/** Reads the screen reader state from the system AccessibilityManager at each call. */
public class AccessibilityProviderImpl implements AccessibilityProvider {
  private final AccessibilityManager accessibilityManager;

  public AccessibilityProviderImpl(@NonNull AccessibilityManager accessibilityManager) {
    this.accessibilityManager = accessibilityManager;
  }

  public AccessibilityProviderImpl(@NonNull Context context) {
    this((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE));
  }

  @Override
  public boolean isScreenReaderEnabled() {
    return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
  }
}
