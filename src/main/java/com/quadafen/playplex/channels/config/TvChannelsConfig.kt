package com.quadafen.playplex.channels.config

/** Which of the Android TV home screen channels the app keeps. */
interface TvChannelsConfig {
    fun isAppChannelEnabled(): Boolean

    fun isPlayNextChannelEnabled(): Boolean
}
