package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** A published channel; the same type as the neutron channel API's. */
typealias InsertedChannel = com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
