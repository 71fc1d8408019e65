package com.quadafen.playplex.channels.internal.providers

import android.content.Context
import com.quadafen.playplex.channels.R
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import javax.inject.Inject

/**
 * The app's own home-screen channel (the featured channel): what it is called, where its logo
 * leads and where its programs come from.
 */
class AppChannelProvider @Inject constructor(
    private val context: Context,
    private val appLocalConfig: AppLocalConfig,
    private val channelDataSource: ChannelDataSource
) {

    fun getChannelItem(): ChannelItem = ChannelItem(
        internalId = FEATURED_CHANNEL_ID,
        displayName = context.getString(R.string.featured_channel),
        description = context.getString(R.string.featured_channel_with_brand),
        // The channel's logo opens the app's home screen.
        deeplink = "${appLocalConfig.getApplicationId()}://$HOME"
    )

    fun getDataSource(): ChannelDataSource = channelDataSource

    private companion object {
        const val FEATURED_CHANNEL_ID = "featured_channel"
        const val HOME = "home"
    }
}
