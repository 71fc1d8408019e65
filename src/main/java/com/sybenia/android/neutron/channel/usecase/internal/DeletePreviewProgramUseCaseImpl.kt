/*
 * Deletes a preview program by row ID. Single.fromCallable defers the resolver call until
 * subscription, and the Boolean it returns is turned into completion or an error.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.PreviewProgramContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.shared.rx.completeWithErrorIf
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DeletePreviewProgramUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : DeletePreviewProgramUseCase {
    override fun execute(programId: Long): Completable {
        return Single.fromCallable { previewProgramContentResolver.delete(programId) }
            .flatMapCompletable { deleted ->
                completeWithErrorIf(!deleted) {
                    // This error covers only a false result. An exception thrown by delete itself
                    // becomes the stream's error instead.
                    Exception("Program with ID $programId not deleted")
                }
            }
    }
}
