package com.quadafen.playplex.main.utils

/** Whether a card's item can be played, and how much of it was watched (0-100; null when unknown). */
data class PlaybackInfo(val isPlayable: Boolean, val progressPercent: Int?)
