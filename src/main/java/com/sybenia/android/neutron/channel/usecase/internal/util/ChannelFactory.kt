/*
 * Turns a ChannelItem into the PreviewChannel row that the home screen shows.
 */
package com.sybenia.android.neutron.channel.usecase.internal.util

import com.google.android.mediahome.video.PreviewChannel
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ChannelItem
import com.sybenia.shared.network.util.UriWrapper
import javax.inject.Inject

/** Builds the home-screen preview channel row of a [ChannelItem]. */
class ChannelFactory @Inject constructor(
    private val uriWrapper: UriWrapper
) {

    /**
     * Name, description and internal id are copied unchanged. The deeplink string goes through
     * UriWrapper.parse to become the Uri the row opens. Each call builds a new channel.
     */
    fun create(channelItem: ChannelItem): PreviewChannel = PreviewChannel.Builder()
        .setDisplayName(channelItem.displayName)
        .setDescription(channelItem.description)
        .setInternalProviderId(channelItem.internalId)
        .setAppLinkIntentUri(uriWrapper.parse(channelItem.deeplink))
        .build()
}
