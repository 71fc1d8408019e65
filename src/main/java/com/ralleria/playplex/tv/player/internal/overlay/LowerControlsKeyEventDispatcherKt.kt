/*
 * Decides whether a visible pause-ad overlay takes a key press; play/pause still passes through.
 */
@file:JvmName("LowerControlsKeyEventDispatcherKt")

package com.ralleria.playplex.tv.player.internal.overlay

import android.view.KeyEvent

internal fun shouldPauseAdConsumeKeyEvent(isPauseAdOverlayVisible: Boolean, keyEvent: KeyEvent): Boolean {
    return isPauseAdOverlayVisible && keyEvent.keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
}
