package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The screen reader reads the view [describedById] (e.g. a header) as this view's description. */
fun View.bindAccessibilityDescribedBy(@IdRes describedById: Int) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val describer = host.rootView.findViewById<View>(describedById) ?: return
            info.contentDescription = listOfNotNull(describer.contentDescription ?: (describer as? android.widget.TextView)?.text, host.contentDescription)
                .joinToString(" ")
        }
    })
}

/**
 * When [enabled], the screen reader treats the view as a checkbox in the [checked] state, so it
 * speaks the state and offers "toggle" as the click action.
 */
fun View.setAccessibilityActionCheckLabel(enabled: Boolean, checked: Boolean) {
    if (!enabled) {
        ViewCompat.setAccessibilityDelegate(this, null)
        return
    }
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isCheckable = true
            info.isChecked = checked
        }
    })
}
