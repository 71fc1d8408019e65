/*
 * Deletes a Watch Next program given its internal ID. GetPlayNextProgramUseCase first resolves the
 * program, the content resolver then deletes it by its row id, and the number of deleted rows
 * decides whether the Completable succeeds.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.WatchNextProgramContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.shared.rx.completeWithErrorIf
import io.reactivex.Completable
import javax.inject.Inject

class DeletePlayNextProgramUseCaseImpl @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver,
    private val getPlayNextProgramUseCase: GetPlayNextProgramUseCase,
) : DeletePlayNextProgramUseCase {
    override fun execute(internalId: String): Completable {
        // An error from the lookup skips the delete and reaches the caller unchanged.
        return getPlayNextProgramUseCase.execute(internalId)
            .map { watchNextProgramContentResolver.delete(it.id) }
            .flatMapCompletable { deletedRows ->
                completeWithErrorIf(deletedRows == 0) {
                    // Zero deleted rows is the failure condition. The message carries the internal
                    // ID, not the resolved row id.
                    Exception("Failed to delete program with internal ID $internalId")
                }
            }
    }
}
