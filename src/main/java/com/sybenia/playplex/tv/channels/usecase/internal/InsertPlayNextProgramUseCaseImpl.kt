/*
 * Writes a program into the Watch Next row, reusing the row already stored for the same internal
 * id when it can. The blocking work runs inside Single.fromCallable when the Single is subscribed.
 * It looks up the existing program, deletes it if it is not browsable, and then inserts a fresh
 * row or updates the stored one from a program built by the factory. The emitted value is a row
 * id, or -1 when the provider reports that nothing was inserted or updated.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.content.ContentValues
import android.net.Uri
import androidx.tvprovider.media.tv.WatchNextProgram
import com.sybenia.playplex.tv.channels.usecase.internal.util.FindWatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.shared.android.util.ContentUrisWrapper
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class InsertPlayNextProgramUseCaseImpl @Inject constructor(
    private val contentResolver: WatchNextProgramContentResolver,
    private val findWatchNextProgram: FindWatchNextProgram,
    private val programFactory: ProgramFactory,
    private val contentUrisWrapper: ContentUrisWrapper
) : InsertPlayNextProgramUseCase {

    override fun execute(
        content: ProgramContent,
        type: PlayNextProgramType,
        playbackPosition: Int?
    ): Single<Long> =
        Single.fromCallable {
            insertOrUpdate(content, type, playbackPosition)
        }

    /**
     * Returns true only when a stored program exists and is not browsable, after asking the
     * provider to delete it. The result is true even if the delete affected no rows, so the caller
     * still goes on to insert a new row.
     */
    private fun WatchNextProgram?.removeIfNotBrowsable(): Boolean {
        return if (this != null && !isBrowsable) {
            removeProgram(id)

            true
        } else {
            false
        }
    }

    private fun insertOrUpdate(
        content: ProgramContent,
        type: PlayNextProgramType,
        playbackPosition: Int?
    ): Long {
        val existingProgram = findWatchNextProgram.findByInternalId(content.internalId)
        val removed = existingProgram.removeIfNotBrowsable()
        // A missing program and a program that was just removed both take the insert path. A
        // non-browsable entry is therefore replaced by a new row rather than updated in place.
        return if (existingProgram == null || removed) {
            insertProgram(content, type, playbackPosition)
        } else {
            updateProgram(existingProgram, type, playbackPosition)
        }
    }

    private fun updateProgram(
        existingProgram: WatchNextProgram,
        type: PlayNextProgramType,
        playbackPosition: Int?
    ): Long {
        return programFactory.createWatchNextProgram(existingProgram, type, playbackPosition)
            .let { program ->
                val values = program.toContentValues()
                // Updates by the existing row id. If zero rows are affected, the failure is logged
                // and mapped to -1; otherwise the id of the rebuilt program is returned.
                val rowsUpdated = contentResolver.update(existingProgram.id, values)
                if (rowsUpdated < 1) {
                    Timber.d("Failed to update watch next program ${existingProgram.id}")
                    -1L
                } else {
                    program.id
                }
            }
    }

    private fun insertProgram(
        content: ProgramContent,
        type: PlayNextProgramType,
        playbackPosition: Int?
    ): Long =
        programFactory.createWatchNextProgram(
            content,
            type,
            playbackPosition
        ).let { program ->
            val values: ContentValues = program.toContentValues()
            val uri = contentResolver.insert(values)
            // The provider may return null or Uri.EMPTY. Both are treated as a failed insert and
            // give -1; any other URI has its row id parsed by the wrapper.
            if (uri != null && uri != Uri.EMPTY) {
                contentUrisWrapper.parseId(uri)
            } else {
                Timber.e("Failed to insert episode (${content.internalId}) into the watch next row")
                -1L
            }
        }

    private fun removeProgram(watchNextProgramId: Long): Int {
        // The count is only logged here, and removeIfNotBrowsable ignores the returned value.
        val deleted = contentResolver.delete(watchNextProgramId)
        if (deleted < 1) {
            Timber.e("Failed to delete program ($watchNextProgramId) from Watch Next row")
        }
        return deleted
    }
}
