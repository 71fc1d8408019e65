/*
 * Reads and writes the app's Watch Next programs through the ContentResolver: query and insert use
 * the shared Watch Next Uri from ChannelCommonDataProvider, while update and delete address one
 * program by its id.
 */
package com.sybenia.playplex.channels.storage.internal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import javax.inject.Inject

/** The app's programs of the system's Watch Next (Play Next) row, in the TV provider. */
internal class WatchNextProgramContentResolverImpl @Inject constructor(
    context: Context,
    private val dataProvider: ChannelCommonDataProvider
) : WatchNextProgramContentResolver {

    private val contentResolver = context.contentResolver

    /** The rows with the columns of ChannelCommonDataProvider.watchNextMapProjection. */
    override fun queryWatchNextUri(): Cursor? =
        contentResolver.query(dataProvider.watchNextProgramContentUri, dataProvider.watchNextMapProjection, null, null, null)

    /**
     * Gives null when the provider adds no row; unlike the preview resolver, the null reaches the
     * caller.
     */
    override fun insert(values: ContentValues): Uri? =
        contentResolver.insert(dataProvider.watchNextProgramContentUri, values)

    /**
     * Returns the count of changed rows, 0 when no program has that id.
     */
    override fun update(programId: Long, values: ContentValues): Int =
        contentResolver.update(dataProvider.buildWatchNextProgramUri(programId), values, null, null)

    /**
     * Returns the number of deleted rows; 0 means nothing matched programId.
     */
    override fun delete(programId: Long): Int =
        contentResolver.delete(dataProvider.buildWatchNextProgramUri(programId), null, null)
}
