package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** A channel the system holds: its row [id] and the app's [internalId] for it. */
data class InsertedChannel(
    val id: Long,
    val internalId: String
)
