/*
 * Reads every channel row from the channel content resolver and turns each one into a channel
 * through ChannelWrapper. Each channel then becomes an InsertedChannel. The query runs on
 * subscription, and any failure in reading or mapping yields an empty list rather than an error.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.database.Cursor
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.ChannelContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertedChannel
import com.sybenia.shared.android.ktx.toListClosable
import io.reactivex.Single
import javax.inject.Inject

class GetPublishedChannelsUseCaseImpl @Inject constructor(
    private val channelContentResolver: ChannelContentResolver,
    private val channelWrapper: ChannelWrapper
) : GetPublishedChannelsUseCase {
    override fun execute(): Single<List<InsertedChannel>> {
        return Single.fromCallable { channelContentResolver.getAll() }
            .map { this.toInsertedChannelList(it) }
            .onErrorReturnItem(emptyList())
    }

    private fun toInsertedChannelList(cursor: Cursor): List<InsertedChannel> {
        return cursor.toListClosable { channelWrapper.createChannel(it) }
            .map { InsertedChannel(it.id, it.internalProviderId ?: "") }
    }
}
