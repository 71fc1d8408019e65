/*
 * Creates an AccessibilityEvent of the given type on any platform version.
 */
package com.quadafen.util

import android.os.Build
import android.view.accessibility.AccessibilityEvent

fun obtainAccessibilityEvent(eventType: Int): AccessibilityEvent {
    // R and later use the constructor; earlier versions use obtain.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        AccessibilityEvent(eventType)
    } else {
        AccessibilityEvent.obtain(eventType)
    }
}
