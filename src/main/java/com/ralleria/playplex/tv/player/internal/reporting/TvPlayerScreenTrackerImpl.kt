/*
 * Implements the player screen tracker by forwarding entry, back-press and content-change calls to
 * the Alexa page-name reporter, the page tracking notifier and the video reporter, which each
 * receive the video item or its title.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.PlayerPageInfo
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import javax.inject.Inject

internal class TvPlayerScreenTrackerImpl @Inject constructor(
    private val alexaEventReporter: AlexaEventReporter,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val videoReporter: VideoReporter,
) : TvPlayerScreenTracker {
    override fun trackEnterPlayer(videoItem: VideoItem) {
        // The page name is built from the fixed prefix player_ and the video's title.
        alexaEventReporter.setPageName("player_", videoItem.title)
    }

    override fun trackOnBackPressed(
        videoItem: VideoItem,
        isUpNextOverlayVisible: Boolean,
        isErrorSlateVisible: Boolean,
    ) {
        // The page visit goes out with a fresh PlayerPageInfo before the back press reaches the
        // video reporter; the third argument to onBackPressed is always false here, whatever the
        // caller passes.
        pageTrackingNotifier.notifyPageVisited(PlayerPageInfo())
        videoReporter.onBackPressed(videoItem, isUpNextOverlayVisible, false, isErrorSlateVisible)
    }

    override fun onContentChange(videoItem: VideoItem) {
        videoReporter.onContentViewChange(videoItem)
    }
}
