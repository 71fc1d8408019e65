/*
 * Implements ChannelCommonDataProvider for Android TV by passing requests through to
 * TvContractCompat for content URIs and per-id program URIs. It also exposes two fixed column
 * projections for querying watch next programs. For rows read from a cursor, it uses the
 * tvprovider model classes and ChannelWrapper to pull out ids. Content values for a new channel
 * are built by ChannelFactory. The class holds no mutable state.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import com.sybenia.playplex.tv.channels.usecase.internal.util.ChannelFactory
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import javax.inject.Inject

internal class ChannelCommonDataProviderImpl @Inject constructor(
    private val channelFactory: ChannelFactory,
    private val channelWrapper: ChannelWrapper
) : ChannelCommonDataProvider {

    override fun buildWatchNextProgramUri(programId: Long): Uri {
        return TvContractCompat.buildWatchNextProgramUri(programId)
    }

    override val previewChannelContentUri: Uri
        get() = TvContractCompat.Channels.CONTENT_URI
    override val watchNextProgramContentUri: Uri
        get() = TvContractCompat.WatchNextPrograms.CONTENT_URI
    /**
     * Callers that only need to match rows to ids and visibility use this smaller projection.
     */
    override val watchNextMapProjection: Array<String>
        get() = WATCH_NEXT_MAP_PROJECTION
    override val allMapProjection: Array<String>
        get() = ALL_MAP_PROJECTION

    override fun buildPreviewProgramsUriForChannel(channelId: Long): Uri {
        return TvContractCompat.buildPreviewProgramsUriForChannel(channelId)
    }

    override fun buildPreviewProgramUri(programId: Long): Uri {
        return TvContractCompat.buildPreviewProgramUri(programId)
    }

    /**
     * WatchNextProgram.fromCursor reads the cursor's current row, so the cursor must already sit
     * on a row. A missing internal provider id is returned as "" rather than null.
     */
    override fun getWatchNextProgramId(cursor: Cursor): String = WatchNextProgram.fromCursor(cursor).internalProviderId ?: ""

    override fun buildContentValuesFromChannelFactory(channelItem: ChannelItem): ContentValues = channelFactory.create(channelItem)

    /**
     * Builds the Channel from the cursor's current row through ChannelWrapper, then keeps only its
     * row id and its internal provider id. A null internal provider id becomes "".
     */
    override fun createInsertedChannel(cursor: Cursor): InsertedChannel {
        val channel = channelWrapper.createChannel(cursor)
        return InsertedChannel(channel.id, channel.internalProviderId ?: "")
    }

    companion object {
        /**
         * These columns are id, internal provider id and browsable, which are enough to map a
         * watch next row to its content and see whether it is shown.
         */
        private val WATCH_NEXT_MAP_PROJECTION = arrayOf(
            TvContractCompat.WatchNextPrograms._ID,
            TvContractCompat.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID,
            TvContractCompat.WatchNextPrograms.COLUMN_BROWSABLE
        )

        /**
         * This projection holds the same three columns plus program type, watch next type and last
         * playback position, for callers that need the full watch next state.
         */
        private val ALL_MAP_PROJECTION = arrayOf(
            TvContractCompat.WatchNextPrograms._ID,
            TvContractCompat.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID,
            TvContractCompat.WatchNextPrograms.COLUMN_BROWSABLE,
            TvContractCompat.WatchNextPrograms.COLUMN_TYPE,
            TvContractCompat.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE,
            TvContractCompat.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS,
        )
    }
}
