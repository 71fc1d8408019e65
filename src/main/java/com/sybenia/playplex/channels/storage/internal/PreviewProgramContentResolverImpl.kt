/*
 * Wraps the app's ContentResolver to insert, update and query preview programs, building each Uri
 * through ChannelCommonDataProvider: a per-channel Uri for insert and getAll, a per-program Uri
 * for update and get.
 */
package com.sybenia.playplex.channels.storage.internal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import javax.inject.Inject

/** The preview programs of the app's channels, in the system's TV provider. */
internal class PreviewProgramContentResolverImpl @Inject constructor(
    context: Context,
    private val dataProvider: ChannelCommonDataProvider
) : PreviewProgramContentResolver {

    private val contentResolver = context.contentResolver

    /** The new program's address; Uri.EMPTY when the provider took no row. */
    override fun insert(values: ContentValues, channelId: Long): Uri =
        contentResolver.insert(dataProvider.buildPreviewProgramsUriForChannel(channelId), values) ?: Uri.EMPTY

    /**
     * No selection is passed, so the row is picked by the id in the Uri; the result is true when
     * at least one row changed and false when none did.
     */
    override fun update(contentValues: ContentValues, id: Long): Boolean =
        contentResolver.update(dataProvider.buildPreviewProgramUri(id), contentValues, null, null) >= 1

    /**
     * A null projection asks for every column; the caller must close the returned cursor.
     */
    override fun get(programId: Long): Cursor? =
        contentResolver.query(dataProvider.buildPreviewProgramUri(programId), null, null, null, null)

    override fun getAll(channelId: Long): Cursor? =
        contentResolver.query(dataProvider.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)
}
