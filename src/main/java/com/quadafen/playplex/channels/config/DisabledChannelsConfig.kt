package com.quadafen.playplex.channels.config

/** No channel at all: the home screen has no channels before Android O. */
object DisabledChannelsConfig : TvChannelsConfig {
    override fun isAppChannelEnabled(): Boolean = false

    override fun isPlayNextChannelEnabled(): Boolean = false
}
