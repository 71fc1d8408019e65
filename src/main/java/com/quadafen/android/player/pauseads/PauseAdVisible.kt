package com.quadafen.android.player.pauseads

/**
 * Whether the pause ad overlay is on screen.
 */
@JvmInline
value class PauseAdVisible(val value: Boolean)
