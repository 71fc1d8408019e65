package com.ralleria.android.neutron.modulesapi.channel

/** A published channel; the same type the TV channel use cases give. */
typealias InsertedChannel = com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertedChannel
