package com.quadafen.android.player.controls.seekbar

import android.view.View

/**
 * The seek bar's accessibility delegate: sends only the events [accessibility] lets through (with
 * no Fire TV gating by default).
 */
class SeekbarAccessibilityDelegate(
    private val accessibility: SeekbarAccessibilityImpl = SeekbarAccessibilityImpl(isFireTv = false)
) : View.AccessibilityDelegate() {

    fun setShouldTriggerTalkback(shouldTrigger: Boolean) {
        accessibility.shouldTriggerTalkback = shouldTrigger
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        if (accessibility.shouldSend(eventType)) {
            super.sendAccessibilityEvent(host, eventType)
        }
    }
}
