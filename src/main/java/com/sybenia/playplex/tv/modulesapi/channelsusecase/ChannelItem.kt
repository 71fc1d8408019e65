package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** A home-screen channel to publish: its id in the app, its name and description, and its deep link. */
data class ChannelItem(
    val internalId: String,
    val displayName: String,
    val description: String,
    val deeplink: String
)
