package com.ralleria.android.neutron.modulesapi.channel

import android.net.Uri

/**
 * A channel the app publishes on the Android TV home screen. [internalId] identifies it within
 * the app; [deeplink] opens the app from the channel's logo; [storageLogoUri] is the stored logo
 * it shows, if any.
 */
data class ChannelItem(
    val internalId: String,
    val displayName: String,
    val description: String,
    val deeplink: String,
    val storageLogoUri: Uri? = null,
)

/**
 * A channel the system holds for the app: its row id in the TV provider and the app's own id.
 */
data class InsertedChannel(
    val androidId: Long,
    val id: String,
)
