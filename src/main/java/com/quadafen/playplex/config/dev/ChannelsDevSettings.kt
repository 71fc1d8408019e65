package com.quadafen.playplex.config.dev

/**
 * Debug builds' overrides of the Android TV home channels; each answer starts from the build's
 * own value, [defaultValue].
 */
interface ChannelsDevSettings {
    fun isAppChannelEnabled(defaultValue: Boolean): Boolean

    fun isPlayNextChannelEnabled(defaultValue: Boolean = false): Boolean
}
