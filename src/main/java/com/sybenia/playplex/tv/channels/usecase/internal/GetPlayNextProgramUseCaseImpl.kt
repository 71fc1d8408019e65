/*
 * Looks up a watch next program by its internal provider id and maps it to a PublishedProgram. The
 * lookup runs lazily when the Maybe is subscribed to.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import androidx.tvprovider.media.tv.WatchNextProgram
import com.sybenia.playplex.tv.channels.usecase.internal.util.FindWatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Maybe
import javax.inject.Inject

class GetPlayNextProgramUseCaseImpl @Inject constructor(
    private val findWatchNextProgram: FindWatchNextProgram
) : GetPlayNextProgramUseCase {

    /**
     * Both a missing program and any error end as an empty Maybe, so callers cannot tell "not
     * found" apart from "lookup failed".
     */
    override fun execute(internalId: String): Maybe<PublishedProgram> {
        // In RxJava, a null returned from fromCallable completes the Maybe empty instead of
        // emitting a value.
        return Maybe.fromCallable {
            findWatchNextProgram.findByInternalId(internalId)
        }
            .map(::toPublishedProgram)
            .onErrorResumeNext(Maybe.empty())
    }

    private fun toPublishedProgram(playNextProgram: WatchNextProgram): PublishedProgram {
        // Watch next programs carry no channel id
        return PublishedProgram(playNextProgram.id, playNextProgram.internalProviderId, CHANNEL_ID_UNKNOWN)
    }

    companion object {
        /**
         * This sentinel fills the channel id slot, because a watch next row belongs to no channel.
         */
        private const val CHANNEL_ID_UNKNOWN = -1L
    }
}
