/*
 * Publishes a home screen channel only once. If the lookup by internal id finds a channel, that
 * channel is returned. Otherwise the channel is inserted, and the inserted row is then updated
 * with an app link icon when the item has a stored logo.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import com.sybenia.playplex.tv.channels.usecase.internal.util.ChannelLogoWriter
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Single
import javax.inject.Inject

class PublishChannelUseCaseImpl @Inject constructor(
    private val insertChannelUseCase: InsertChannelUseCase,
    private val channelWrapper: ChannelWrapper,
    private val getPublishedChannelUseCase: GetPublishedChannelUseCase,
    private val channelLogoWriter: ChannelLogoWriter
) : PublishChannelUseCase {

    override fun execute(channelItem: ChannelItem): Single<InsertedChannel> {
        // switchIfEmpty subscribes to the publish path only when the lookup completes without a
        // value.
        return getPublishedChannelUseCase.execute(channelItem.internalId)
            .switchIfEmpty(publish(channelItem))
    }

    private fun publish(channel: ChannelItem): Single<InsertedChannel> {
        // publish(channelItem) is evaluated eagerly as the argument to switchIfEmpty, so defer
        // keeps insertChannelUseCase.execute from being invoked when the channel already exists.
        return Single.defer {
            insertChannelUseCase.execute(channel)
                .doOnSuccess { insertedChannel ->
                    // Attach the channel logo once the channel has been inserted
                    val builder = channelWrapper.createChannelBuilder(insertedChannel)
                    // With no storage logo, the update still runs with the builder's values
                    // unchanged.
                    channel.storageLogoUri?.let {
                        builder.setAppLinkIcon(channelLogoWriter.createChannelLogo(it))
                    }
                    // Because this runs in doOnSuccess, the emitted InsertedChannel is unchanged,
                    // and an exception thrown here reaches the subscriber as an error.
                    channelWrapper.updateChannel(insertedChannel.androidId, builder.build())
                }
        }
    }
}
