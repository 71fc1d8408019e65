package com.sybenia.playplex.tv.common.ui

import android.view.KeyEvent
import com.sybenia.shared.datetime.CurrentTimeProvider
import javax.inject.Inject

/**
 * Drops key presses that follow the last accepted one too closely, so a held or bouncing remote
 * key does not run through the screens faster than they can follow.
 */
class KeyEventDebouncer @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider
) {

    private var lastAcceptedAt = 0L

    /**
     * True for a key-down event within [DEBOUNCE_TIME] ms of the last accepted one. Other actions
     * (key up) are never skipped.
     */
    fun shouldSkipItem(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val now = currentTimeProvider.currentTimeMillis
        if (now - lastAcceptedAt < DEBOUNCE_TIME) return true
        lastAcceptedAt = now
        return false
    }

    private companion object {
        const val DEBOUNCE_TIME = 100L
    }
}
