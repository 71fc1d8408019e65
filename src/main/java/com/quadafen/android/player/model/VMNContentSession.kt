package com.quadafen.android.player.model

/**
 * One playback of a content item: what is played and whether it needs a signed-in TV provider.
 */
data class VMNContentSession(
    val videoItem: VMNVideoItem,
    val isAuthRequired: Boolean = false
) {
    val contentMgid: MGID
        get() = videoItem.mgid
}
