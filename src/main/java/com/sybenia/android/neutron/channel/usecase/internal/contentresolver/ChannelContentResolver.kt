/*
 * Inserts preview channels into the media home video provider and queries all of them, passing
 * back the raw Uri or Cursor.
 */
package com.sybenia.android.neutron.channel.usecase.internal.contentresolver

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.google.android.mediahome.video.PreviewChannel
import com.google.android.mediahome.video.VideoContract
import com.sybenia.shared.android.ktx.queryUri

class ChannelContentResolver(private val contentResolver: ContentResolver) {
    fun insert(channel: PreviewChannel): Uri? =
        contentResolver.insert(VideoContract.PreviewChannels.CONTENT_URI, channel.toContentValues())

    /**
     * The Cursor is not closed here, so the caller owns it.
     */
    fun getAll(): Cursor? = contentResolver.queryUri(VideoContract.PreviewChannels.CONTENT_URI)
}
