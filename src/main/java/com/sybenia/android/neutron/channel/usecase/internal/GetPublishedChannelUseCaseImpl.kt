/*
 * Finds one published channel by internal ID. It loads the whole published list and picks the
 * first entry whose id matches, emitting that entry or completing empty.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertedChannel
import io.reactivex.Maybe
import javax.inject.Inject

class GetPublishedChannelUseCaseImpl @Inject constructor(
    private val getPublishedChannelsUseCase: GetPublishedChannelsUseCase
) : GetPublishedChannelUseCase {
    override fun execute(channelInternalId: String): Maybe<InsertedChannel> {
        return getPublishedChannelsUseCase
            .execute()
            .flatMapMaybe { channels ->
                channels.find { it.id == channelInternalId }?.let { Maybe.just(it) }
                    ?: Maybe.empty()
            }
    }
}
