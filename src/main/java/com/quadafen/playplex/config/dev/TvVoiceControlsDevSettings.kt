package com.quadafen.playplex.config.dev

/** Debug builds' override of the player's voice controls (media session). */
interface TvVoiceControlsDevSettings {
    fun isVoiceControlsEnabled(defaultValue: Boolean): Boolean
}
