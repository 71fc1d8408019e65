/*
 * Turns a ChannelItem into the ContentValues for a preview-type TV provider channel. It fills a
 * channel builder obtained from ChannelWrapper and parses the deeplink string into a Uri through
 * UriWrapper.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.util

import android.content.ContentValues
import androidx.tvprovider.media.tv.TvContractCompat
import com.sybenia.playplex.tv.channels.usecase.internal.ChannelWrapper
import com.sybenia.shared.network.util.UriWrapper
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import javax.inject.Inject

class ChannelFactory @Inject constructor(
    private val channelWrapper: ChannelWrapper,
    private val uriWrapper: UriWrapper
) {

    /**
     * internalId is stored as the channel's internal provider id, and the parsed deeplink becomes
     * its app-link intent URI.
     */
    fun create(channelItem: ChannelItem): ContentValues = channelWrapper
            .createChannelBuilder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setDisplayName(channelItem.displayName)
            .setDescription(channelItem.description)
            .setInternalProviderId(channelItem.internalId)
            .setAppLinkIntentUri(uriWrapper.parse(channelItem.deeplink))
            .build()
            .toContentValues()
}
