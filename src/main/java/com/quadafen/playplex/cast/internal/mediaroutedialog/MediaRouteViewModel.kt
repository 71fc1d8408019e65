package com.quadafen.playplex.cast.internal.mediaroutedialog

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import javax.inject.Inject

/**
 * What the cast route's controller dialog shows of the video on the receiver (its title and
 * subtitle) and its play/pause control, read from the current cast session each time.
 */
internal class MediaRouteViewModel @Inject constructor(
    private val castContext: CastContext
) {
    private val remoteMediaClient: RemoteMediaClient?
        get() = castContext.sessionManager.currentCastSession?.remoteMediaClient

    private val metadata: MediaMetadata?
        get() = remoteMediaClient?.mediaInfo?.metadata

    val title: String get() = metadata?.getString(MediaMetadata.KEY_TITLE).orEmpty()

    val subtitle: String get() = metadata?.getString(MediaMetadata.KEY_SUBTITLE).orEmpty()

    /** Whether a video is loaded on the receiver, so the dialog has something to show. */
    val hasMedia: Boolean get() = remoteMediaClient?.hasMediaSession() == true

    val isPlaying: Boolean get() = remoteMediaClient?.isPlaying == true

    fun onPlaybackButtonClicked() {
        remoteMediaClient?.togglePlayback()
    }
}
