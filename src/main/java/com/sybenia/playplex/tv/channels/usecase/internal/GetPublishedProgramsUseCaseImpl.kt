/*
 * Reads all preview programs of one channel through the content resolver and turns each into a
 * PublishedProgram holding its row id, internal provider id and channel id. The query runs only
 * when the returned Single is subscribed. A null cursor gives an empty list instead of an error,
 * so callers can treat a channel with nothing published as a normal result.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import androidx.tvprovider.media.tv.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.sybenia.shared.android.ktx.toListClosable
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Single
import javax.inject.Inject

class GetPublishedProgramsUseCaseImpl @Inject constructor(
    private val channelWrapper: ChannelWrapper,
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : GetPublishedProgramsUseCase {

    override fun execute(channelId: Long): Single<List<PublishedProgram>> {
        return Single.create { emitter ->
            val emptyList = emptyList<PublishedProgram>()
            // the cursor is mapped row by row and closed afterwards
            previewProgramContentResolver.getAll(channelId)
                ?.toListClosable { cursor -> channelWrapper.previewProgramFromCursor(cursor) }
                ?.also { programs ->
                    emitter.onSuccess(programs.toPublishedPrograms())
                } ?: emitter.onSuccess(emptyList)
        }
    }

    /**
     * Keeps only the three identifiers that callers match on. For example, a row with id 12,
     * internal provider id "ep1" and channel 3 becomes PublishedProgram(12, "ep1", 3).
     */
    private fun List<PreviewProgram>.toPublishedPrograms(): List<PublishedProgram> = map {
        PublishedProgram(
            it.id,
            it.internalProviderId,
            it.channelId
        )
    }
}
