package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.net.Uri

/**
 * A home-screen channel to publish: its id in the app, its name and description, its deep link
 * and the stored logo it shows, if any.
 */
data class ChannelItem(
    val internalId: String,
    val displayName: String,
    val description: String,
    val deeplink: String,
    val storageLogoUri: Uri? = null
)
