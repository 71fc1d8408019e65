package com.sybenia.shared.android.util.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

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

  /**
   * Whether a screen reader is on: the current state on subscribing, then each change, while
   * subscribed.
   */
  @NonNull
  public Observable<Boolean> getScreenReaderEnabled() {
    return Observable.<Boolean>create(emitter -> {
      AccessibilityManager.AccessibilityStateChangeListener stateListener =
          enabled -> emitter.onNext(isScreenReaderEnabled());
      AccessibilityManager.TouchExplorationStateChangeListener touchListener =
          enabled -> emitter.onNext(isScreenReaderEnabled());
      accessibilityManager.addAccessibilityStateChangeListener(stateListener);
      accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
      emitter.setCancellable(() -> {
        accessibilityManager.removeAccessibilityStateChangeListener(stateListener);
        accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
      });
      emitter.onNext(isScreenReaderEnabled());
    }).distinctUntilChanged();
  }
}
