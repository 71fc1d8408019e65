package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** The channel to publish; the same type as the neutron channel API's. */
typealias ChannelItem = com.ralleria.android.neutron.modulesapi.channel.ChannelItem
