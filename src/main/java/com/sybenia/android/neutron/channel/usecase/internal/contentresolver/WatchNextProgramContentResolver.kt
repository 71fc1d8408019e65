/*
 * Reads and writes watch next programs in the media home provider and, as a
 * WatchNextProgramRepository, offers bulk listing and clearing. Cursors come from two fixed
 * projections whose column order the readers depend on. Lookup and bulk deletion read only _id and
 * internal_provider_id, while fetchAll reads five columns. Each query cursor is closed by use once
 * its rows are mapped.
 */
package com.sybenia.android.neutron.channel.usecase.internal.contentresolver

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.google.android.mediahome.video.VideoContract
import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.ChannelWrapper
import com.sybenia.playplex.tv.modulesapi.channelsusecase.WatchNextProgramRepository
import com.sybenia.shared.android.ktx.queryUri
import com.sybenia.shared.android.ktx.search
import com.sybenia.shared.android.ktx.toList

class WatchNextProgramContentResolver(
    private val contentResolver: ContentResolver,
    private val channelWrapper: ChannelWrapper
) : WatchNextProgramRepository {

    fun insert(program: WatchNextProgram): Uri? =
        contentResolver.insert(VideoContract.WatchNextPrograms.CONTENT_URI, program.toContentValues())

    fun update(previousProgram: WatchNextProgram, updatedProgram: WatchNextProgram): Int {
        val uri: Uri = VideoContract.buildWatchNextProgramUri(previousProgram.id)
        // Writes the values of updatedProgram into the row found by previousProgram.id and returns
        // the number of rows changed.
        return contentResolver.update(uri, updatedProgram.toContentValues(), /* where = */ null, /* selectionArgs = */ null)
    }

    fun delete(watchNextProgramId: Long): Int {
        return contentResolver.delete(
            VideoContract.buildWatchNextProgramUri(watchNextProgramId),
            /* where= */ null,
            /* selectionArgs= */ null
        )
    }

    /**
     * Compares column index 1 (internal_provider_id) of the rows with internalId and converts a
     * matching row through channelWrapper. Returns null when the query yields no cursor or no row
     * matches.
     */
    fun findByInternalId(internalId: String): WatchNextProgram? =
        queryWatchNextUri()?.use { cursor ->
            cursor.search(
                mapSearch = { it.getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX) == internalId },
                mapper = channelWrapper::createWatchNextProgram
            )
        }

    override fun deleteAll() {
        // Collects the ids into a list first, then removes the rows one at a time through delete
        // while the cursor is still open.
        queryWatchNextUri()?.use { cursor ->
            // Reads the _id column of each row
            cursor.toList { it.getString(0) }.forEach { delete(it.toLong()) }
        }
    }

    override fun fetchAll(): List<WatchNextProgramRepository.WatchNextProgram> =
        contentResolver.queryUri(VideoContract.WatchNextPrograms.CONTENT_URI, projection = ALL_MAP_PROJECTION)
            ?.use { cursor ->
                cursor.toList(channelWrapper::createWatchNextProgram).map {
                    // A null internal provider id becomes an empty string in the repository model.
                    WatchNextProgramRepository.WatchNextProgram(
                        it.internalProviderId ?: "",
                        it.type,
                        it.watchNextType,
                        it.lastPlaybackPositionMillis
                    )
                }
            } ?: emptyList()

    private fun queryWatchNextUri(): Cursor? =
        contentResolver.queryUri(VideoContract.WatchNextPrograms.CONTENT_URI, projection = WATCH_NEXT_MAP_PROJECTION)

    companion object {
        // Must match the position of internal_provider_id in WATCH_NEXT_MAP_PROJECTION.
        private const val COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX = 1

        private val WATCH_NEXT_MAP_PROJECTION = arrayOf("_id", "internal_provider_id")

        private val ALL_MAP_PROJECTION = arrayOf(
            "_id",
            "internal_provider_id",
            "type",
            "watch_next_type",
            "last_playback_position_millis"
        )
    }
}
