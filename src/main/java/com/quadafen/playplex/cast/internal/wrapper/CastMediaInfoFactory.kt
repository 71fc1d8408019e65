package com.quadafen.playplex.cast.internal.wrapper

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import javax.inject.Inject

/**
 * Creates the Cast SDK's media info and metadata, so that their callers can be given others.
 */
internal class CastMediaInfoFactory @Inject constructor() {

    /** A media info builder whose content id is the video's [mgid]. */
    fun createMediaInfo(mgid: String): MediaInfo.Builder = MediaInfo.Builder(mgid)

    fun createMediaMetadata(): MediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
}
