/*
 * Publishes a program to a preview channel. If the channel already holds a program with the same
 * internal id, that row is updated; otherwise a new row is inserted. The flow first lists the
 * channel's published programs, matches them on internalId, and then hands off to the update or
 * insert use case. The returned Maybe emits the published program, or completes empty when the
 * work fails.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Maybe
import javax.inject.Inject

class InsertOrUpdateProgramUseCaseImpl @Inject constructor(
    private val insertPreviewProgramUseCase: InsertPreviewProgramUseCase,
    private val updatePreviewProgramUseCase: UpdatePreviewProgramUseCase,
    private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase,
    private val getPreviewProgramUseCase: GetPreviewProgramUseCase
) : InsertOrUpdateProgramUseCase {

    override fun execute(
        programContent: ProgramContent,
        channelId: Long,
        weight: Int
    ): Maybe<PublishedProgram> = getPublishedProgramsUseCase.execute(channelId)
        .flatMapMaybe { programs ->
            programs.find { it.internalId == programContent.internalId }
                ?.run {
                    // This is the update path. It loads the stored preview program by row id,
                    // rewrites its weight and intent URI, and then emits the matched
                    // PublishedProgram unchanged. A failure while loading or updating becomes an
                    // empty Maybe instead of an error, but only on this branch.
                    getPreviewProgramUseCase.execute(id)
                        .flatMapCompletable { previewProgram ->
                            updatePreviewProgramUseCase.execute(previewProgram, weight, programContent.intentUri)
                        }
                        .toSingleDefault(this)
                        .toMaybe()
                        .onErrorResumeNext(Maybe.empty())
                } ?: insertPreviewProgramUseCase.execute(channelId, weight, programContent)
        }
}
