package com.sybenia.android.neutron.channel.usecase.internal

import android.database.Cursor
import com.google.android.mediahome.video.PreviewChannel
import com.google.android.mediahome.video.WatchNextProgram
import javax.inject.Inject

/** Reads the home screen's channel and Watch Next rows from a cursor. */
class ChannelWrapper @Inject constructor() {

    fun createChannel(cursor: Cursor): PreviewChannel = PreviewChannel.fromCursor(cursor)

    fun createWatchNextProgram(cursor: Cursor): WatchNextProgram = WatchNextProgram.fromCursor(cursor)
}
