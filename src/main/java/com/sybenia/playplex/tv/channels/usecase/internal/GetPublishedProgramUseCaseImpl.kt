/*
 * Returns one published preview program by row id and keeps the empty-on-missing-or-error
 * behaviour of GetPreviewProgramUseCase.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import androidx.tvprovider.media.tv.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Maybe
import javax.inject.Inject

class GetPublishedProgramUseCaseImpl @Inject constructor(
    private val getPreviewProgramUseCase: GetPreviewProgramUseCase
) : GetPublishedProgramUseCase {

    override fun execute(programId: Long): Maybe<PublishedProgram> {
        return getPreviewProgramUseCase.execute(programId)
            .map(::toPublishedProgram)
    }

    private fun toPublishedProgram(previewProgram: PreviewProgram): PublishedProgram {
        // Unlike watch next programs, a preview program carries its real channel id, so no
        // sentinel value is needed here.
        return PublishedProgram(previewProgram.id, previewProgram.internalProviderId, previewProgram.channelId)
    }
}
