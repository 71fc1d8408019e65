package com.ralleria.android.neutron.modulesapi.channel

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * The TV provider's addresses, columns and row mappings that the channel use cases share.
 */
interface ChannelCommonDataProvider {
    val previewChannelContentUri: Uri
    val watchNextProgramContentUri: Uri

    /** The columns read from a Watch Next program row. */
    val watchNextMapProjection: Array<String>

    /** The columns read from any program row. */
    val allMapProjection: Array<String>

    fun buildWatchNextProgramUri(programId: Long): Uri

    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri

    fun buildPreviewProgramUri(programId: Long): Uri

    /** The app's id of the Watch Next program in the cursor's row. */
    fun getWatchNextProgramId(cursor: Cursor): String

    fun buildContentValuesFromChannelFactory(channelItem: ChannelItem): ContentValues

    fun createInsertedChannel(cursor: Cursor): InsertedChannel
}
