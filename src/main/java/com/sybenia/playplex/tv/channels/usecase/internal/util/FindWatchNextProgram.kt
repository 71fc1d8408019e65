/*
 * Finds a Watch Next program by its internal provider id. It queries the watch-next table through
 * WatchNextProgramContentResolver, scans the cursor for a row whose provider-id column matches,
 * and builds a WatchNextProgram from that row.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.util

import android.database.Cursor
import androidx.tvprovider.media.tv.WatchNextProgram
import com.sybenia.shared.android.ktx.search
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import javax.inject.Inject

class FindWatchNextProgram @Inject constructor(
    private val contentResolver: WatchNextProgramContentResolver
) {

    fun findByInternalId(internalId: String): WatchNextProgram? {
        // Returns null when the query gives no cursor. use closes the cursor afterwards, even on
        // an exception, so the program must be built inside the block.
        return contentResolver.queryWatchNextUri()?.use { cursor ->
            cursor.search({ it.getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX) == internalId }) {
                createWatchNextProgram(cursor)
            }
        }
    }

    private fun createWatchNextProgram(cursor: Cursor): WatchNextProgram {
        return WatchNextProgram.fromCursor(cursor)
    }

    companion object {
        // Relies on the internal provider id being the second column of the watch next cursor
        private const val COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX = 1
    }
}
