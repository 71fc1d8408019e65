/*
 * Inserts a newly built preview program into a channel and reports it as a PublishedProgram. The
 * factory builds the program, which is converted to ContentValues and inserted through the content
 * resolver. The new row id is then parsed from the returned URI, and all of this runs on
 * subscription.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.content.ContentValues
import android.net.Uri
import androidx.tvprovider.media.tv.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.sybenia.shared.android.util.ContentUrisWrapper
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class InsertPreviewProgramUseCaseImpl @Inject constructor(
    private val programFactory: ProgramFactory,
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    private val contentUrisWrapper: ContentUrisWrapper
) : InsertPreviewProgramUseCase {

    override fun execute(
        channelId: Long,
        weight: Int,
        programContent: ProgramContent
    ): Maybe<PublishedProgram> = Single.fromCallable {
        programFactory.createPreviewProgram(channelId, weight, programContent)
    }.map { insertProgram(it, channelId) }
        .flatMapMaybe { insertedProgramId ->
            if (insertedProgramId != -1L) {
                Maybe.just(
                    PublishedProgram(
                        insertedProgramId,
                        programContent.internalId,
                        channelId
                    )
                )
            } else {
                Maybe.empty()
            }
        }.onErrorComplete()

    private fun insertProgram(previewProgram: PreviewProgram, channelId: Long): Long {
        val values: ContentValues = previewProgram.toContentValues()
        val uri: Uri = previewProgramContentResolver.insert(values, channelId)
        return contentUrisWrapper.parseId(uri)
    }
}
