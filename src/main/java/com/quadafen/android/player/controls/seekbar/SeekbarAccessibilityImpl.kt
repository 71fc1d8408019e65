package com.quadafen.android.player.controls.seekbar

import android.view.accessibility.AccessibilityEvent

/**
 * Decides which of the seek bar's accessibility events reach the screen reader. Off Fire TV, all of
 * them; on Fire TV the progress events (scrolled, selected) only while talkback is triggered: after
 * a seek, or while the controls hold focus.
 */
class SeekbarAccessibilityImpl(private val isFireTv: Boolean) {
    var shouldTriggerTalkback = false

    fun shouldSend(eventType: Int): Boolean =
        !isFireTv || shouldTriggerTalkback ||
            (eventType != AccessibilityEvent.TYPE_VIEW_SCROLLED && eventType != AccessibilityEvent.TYPE_VIEW_SELECTED)
}
