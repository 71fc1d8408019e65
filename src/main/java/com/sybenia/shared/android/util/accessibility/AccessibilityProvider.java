package com.sybenia.shared.android.util.accessibility;

/** Tells whether a screen reader (touch exploration, e.g. TalkBack) is on. */
public interface AccessibilityProvider {
  boolean isScreenReaderEnabled();
}
