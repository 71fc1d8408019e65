package com.quadafen.android.player.model

/**
 * One playback of a content item: what is played, whether it needs a signed-in TV provider, and
 * where playing starts.
 */
data class VMNContentSession(
    val videoItem: VMNVideoItem,
    val isAuthRequired: Boolean = false,
    val position: PlayheadPosition = PlayheadPosition.ZERO
) {
    /** A session that starts past the item's beginning resumes an earlier playback. */
    val isPlaybackResumed: Boolean
        get() = position != PlayheadPosition.ZERO

    val contentMgid: MGID
        get() = videoItem.mgid
}
