/*
 * Inserts a TV channel described by a ChannelItem and reports the stored result. On subscription,
 * ChannelFactory builds the channel and the content resolver inserts it, returning a Uri.
 * ContentUrisWrapper then reads the new row id from that Uri. The id is paired with the item's own
 * internal ID.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.net.Uri
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.ChannelContentResolver
import com.sybenia.android.neutron.channel.usecase.internal.util.ChannelFactory
import com.sybenia.android.playplex.channel.common.error.InsertChannelException
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ChannelItem
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertedChannel
import com.sybenia.shared.android.util.ContentUrisWrapper
import io.reactivex.Single
import javax.inject.Inject

class InsertChannelUseCaseImpl @Inject constructor(
    private val channelFactory: ChannelFactory,
    private val channelContentResolver: ChannelContentResolver,
    private val contentUrisWrapper: ContentUrisWrapper
) : InsertChannelUseCase {
    override fun execute(channelItem: ChannelItem): Single<InsertedChannel> {
        return Single.fromCallable { channelFactory.create(channelItem) }
            .flatMap { channel ->
                val uri = channelContentResolver.insert(channel)
                // A null or Uri.EMPTY result ends the chain with InsertChannelException before any
                // id parsing.
                if (isValidUri(uri)) {
                    Single.just(uri)
                } else {
                    Single.error(InsertChannelException())
                }
            }
            .map {
                // The internal ID comes from the request item, not from the stored row.
                InsertedChannel(
                    contentUrisWrapper.parseId(it),
                    channelItem.internalId
                )
            }
    }

    private fun isValidUri(uri: Uri?): Boolean {
        // Only null and Uri.EMPTY are rejected. Any other Uri goes on to parseId as is.
        return uri != null && uri != Uri.EMPTY
    }
}
