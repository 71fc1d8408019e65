/*
 * Contract for player screen reporting: entering the player, leaving it by back press with overlay
 * state, and content changes.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface TvPlayerScreenTracker {
    fun trackEnterPlayer(videoItem: VideoItem)
    fun trackOnBackPressed(
        videoItem: VideoItem,
        isUpNextOverlayVisible: Boolean,
        isErrorSlateVisible: Boolean,
    )

    fun onContentChange(videoItem: VideoItem)
}
