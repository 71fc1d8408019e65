/*
 * Wraps the tvprovider Channel, PreviewProgram and WatchNextProgram APIs and the app Context. Code
 * that uses it can then create builders, read rows from cursors, and update or reveal channels
 * through one injectable object. Each method is a single pass-through call.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.content.Context
import android.database.Cursor
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel

class ChannelWrapper(private val context: Context) {

    fun makeChannelBrowsable(channelId: Long) {
        // Asks the system, through TvContractCompat and this wrapper's context, to make the
        // channel with this row id browsable.
        TvContractCompat.requestChannelBrowsable(context, channelId)
    }

    fun createChannel(cursor: Cursor): Channel = Channel.fromCursor(cursor)

    fun createChannelBuilder(): Channel.Builder = Channel.Builder()

    /**
     * The builder starts with the inserted channel's id set as its internal provider id, and every
     * other field is left unset.
     */
    fun createChannelBuilder(insertedChannel: InsertedChannel): Channel.Builder =
        Channel.Builder().setInternalProviderId(insertedChannel.id)

    fun updateChannel(channelId: Long, channel: Channel) {
        // The URI already names the single channel row, so the selection and its arguments are
        // null.
        context.contentResolver.update(TvContractCompat.buildChannelUri(channelId), channel.toContentValues(), null, null)
    }

    fun previewProgramFromCursor(cursor: Cursor): PreviewProgram = PreviewProgram.fromCursor(cursor)

    fun createPreviewProgram(cursor: Cursor): PreviewProgram = PreviewProgram.fromCursor(cursor)

    /**
     * When an existing program is given, the builder starts as a copy of it so that only changed
     * fields need to be set. Otherwise it starts empty.
     */
    fun createPreviewProgramBuilder(previewProgram: PreviewProgram? = null): PreviewProgram.Builder =
        previewProgram?.let { PreviewProgram.Builder(it) } ?: PreviewProgram.Builder()

    fun createWatchNextProgramBuilder(existingProgram: WatchNextProgram? = null): WatchNextProgram.Builder =
        existingProgram?.let { WatchNextProgram.Builder(it) } ?: WatchNextProgram.Builder()
}
