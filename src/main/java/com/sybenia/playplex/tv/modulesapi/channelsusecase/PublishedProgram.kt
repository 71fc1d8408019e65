package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** A program the system holds: its row [id], the app's [internalId] and the channel it is on. */
data class PublishedProgram(
    val id: Long,
    val internalId: String?,
    val channelId: Long
)
