package com.ralleria.android.neutron.modulesapi.channel

/** The channel to publish; the same type the TV channel use cases take. */
typealias ChannelItem = com.sybenia.playplex.tv.modulesapi.channelsusecase.ChannelItem
