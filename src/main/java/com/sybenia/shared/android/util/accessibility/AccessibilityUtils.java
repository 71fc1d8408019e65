package com.sybenia.shared.android.util.accessibility;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import androidx.annotation.Nullable;
import javax.inject.Inject;

/** Screen reader state and spoken announcements. */
public class AccessibilityUtils {
  /** Lets the screen settle (a new screen's own announcement) before speaking. */
  static final long ANNOUNCEMENT_DELAY_MS = 1000L;

  private final AccessibilityManager accessibilityManager;

  @Inject
  public AccessibilityUtils(Application application) {
    this.accessibilityManager =
        (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /** True while accessibility and touch exploration (a screen reader) are on. */
  public boolean isScreenReaderActive() {
    return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
  }

  /** Has the screen reader speak [text] through [view] after a short delay; does nothing without a view. */
  public void makeAnnouncementWithDelay(CharSequence text, @Nullable View view) {
    if (view == null) return;
    view.postDelayed(() -> view.announceForAccessibility(text), ANNOUNCEMENT_DELAY_MS);
  }

  /** Moves focus (and the screen reader's) to [view] after the same short delay. */
  public void setFocusWithDelay(View view) {
    view.postDelayed(() -> {
      view.requestFocus();
      view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }, ANNOUNCEMENT_DELAY_MS);
  }
}
