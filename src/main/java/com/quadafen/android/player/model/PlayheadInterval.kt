package com.quadafen.android.player.model

/**
 * The playhead's move from [from] to [to] (a seek, or progress between two ticks).
 */
data class PlayheadInterval(val from: PlayheadPosition, val to: PlayheadPosition)
