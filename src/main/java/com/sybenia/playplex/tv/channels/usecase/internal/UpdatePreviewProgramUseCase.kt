/*
 * Rewrites a stored preview program with a new weight and intent URI. ProgramFactory rebuilds the
 * program, the resolver writes it, and the boolean result is turned into a Completable.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.net.Uri
import androidx.tvprovider.media.tv.PreviewProgram
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import com.sybenia.shared.rx.completeWithErrorIf
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdatePreviewProgramUseCase @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    private val programFactory: ProgramFactory
) {
    fun execute(previewProgram: PreviewProgram, weight: Int, intentUri: Uri?): Completable {
        // fromCallable runs the rebuild and the resolver write only on subscription, and any
        // exception they throw is emitted as an error.
        return Single.fromCallable {
            updatePreviewProgram(
                previewProgram = previewProgram,
                weight = weight,
                intentUri = intentUri
            )
        }.flatMapCompletable {
            // The negated result is passed, so a false return from the resolver is the case that
            // yields the error below.
            completeWithErrorIf(it.not()) {
                Exception("Failed to update PreviewProgram")
            }
        }
    }

    private fun updatePreviewProgram(
        previewProgram: PreviewProgram,
        weight: Int,
        intentUri: Uri?
    ): Boolean {
        val updatedProgram =
            programFactory.updatePreviewProgram(previewProgram, weight, intentUri)
        // The row id comes from the rebuilt program, so the write targets the original row only if
        // the seeded builder keeps the existing program's id.
        return previewProgramContentResolver.update(
            contentValues = updatedProgram.toContentValues(),
            id = updatedProgram.id
        )
    }
}
