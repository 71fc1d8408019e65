package com.quadafen.android.player.controls.interaction

/**
 * Seconds without input before the controls hide: [default], or
 * [channelSelectorExpanded] while the channel selector is open.
 */
data class ControlsHideTimeouts(val default: Int, val channelSelectorExpanded: Int)
