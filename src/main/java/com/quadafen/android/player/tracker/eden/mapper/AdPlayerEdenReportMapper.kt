/*
 * Maps player ad events to Eden reporting objects. Each extension function reads the ad, content,
 * position and session data carried by one event type and copies it into the matching report.
 * Playback positions are converted with toSeconds. The start, stop and click reports also attach
 * metadata from generateAdMetadataOrNull. A LearnMoreClicked event feeds two mappers: one builds
 * the ad click report and the other a navigation-click report under the content player page path.
 * No state is kept between calls.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.tracker.eden.util.generateAdMetadataOrNull
import com.quadafen.android.player.tracker.eden.util.toReportAdPodType
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.player.eden.AdClickEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * The position field carries the ad id, not a time. shortAdFromSimulcast is true only when the
 * content is PlutoTv or LiveSimulcast. This is the only mapper that reports the ad duration and
 * pod type.
 */
internal fun AdEvent<out ContentData>.generateAdStartReport(): PlayerEdenReport =
    AdStartEdenReport(
        position = adData.id,
        duration = toSeconds(adData.duration),
        shortAdFromSimulcast = contentData is PlutoTv || contentData is LiveSimulcast,
        fullEpisodeId = contentData.mgid,
        creativeId = adData.creativeId,
        adPodType = adPodData.type.toReportAdPodType(),
        playhead = playbackPosition.toSeconds(),
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Accepts any AdEvent. A second generateAdPlayReport for AdActionEvent.Play builds the same four
 * fields, and the receiver's static type decides which one a call resolves to.
 */
internal fun AdEvent<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        position = adData.id,
        fullEpisodeId = contentData.mgid,
        playhead = playbackPosition.toSeconds(),
        creativeId = adData.creativeId
    )

/**
 * Restricted to End events. It reports the same fields as the play report, plus the metadata from
 * generateAdMetadataOrNull.
 */
internal fun AdEvent.End<out ContentData>.generateAdStopReport(): PlayerEdenReport =
    AdStopEdenReport(
        position = adData.id,
        fullEpisodeId = contentData.mgid,
        playhead = playbackPosition.toSeconds(),
        creativeId = adData.creativeId,
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Same as the stop report, with the ad's clickThroughUrl added as clickedUrl.
 */
internal fun AdEvent.LearnMoreClicked<out ContentData>.generateAdClickReport(): PlayerEdenReport =
    AdClickEdenReport(
        position = adData.id,
        fullEpisodeId = contentData.mgid,
        playhead = playbackPosition.toSeconds(),
        creativeId = adData.creativeId,
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData),
        clickedUrl = adData.clickThroughUrl
    )

/**
 * Builds the page-navigation side of a learn-more click. It fixes itemClicked to "video-ad" with
 * no target entity, and the metadata holds only the ad id.
 */
internal fun AdEvent.LearnMoreClicked<out ContentData>.generateNavigationClickedReport(): NavigationClickedReport {
    // For an mgid of "ab12" this yields "content/player/ab12". The same mgid is also set on the
    // page data.
    val viewPath = getViewPath(viewPath = contentData.mgid)
    return NavigationClickedReport(
        pageView = PageViewReport(
            pageData = EdenPageData(
                viewPath = viewPath,
                mgid = contentData.mgid
            ),
        ),
        elementRef = UiElement.NavigationItem(
            navigationTargetEntity = null,
            itemClicked = "video-ad"
        ),
        metadata = ContentMetadata(
            adPosition = adData.id,
        ),
    )
}

/**
 * Heartbeat for Tick events. It carries no metadata, only ids and the playhead in seconds.
 */
internal fun AdEvent.Tick<out ContentData>.generateAdHeartbeatEdenReport(): PlayerEdenReport =
    AdHeartbeatEdenReport(
        fullEpisodeId = contentData.mgid,
        position = adData.id,
        creativeId = adData.creativeId,
        playhead = playbackPosition.toSeconds()
    )

internal fun AdActionEvent.Play<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        position = adData.id,
        fullEpisodeId = contentData.mgid,
        playhead = playbackPosition.toSeconds(),
        creativeId = adData.creativeId
    )

/**
 * Same fields as the play report, taken from a user pause action.
 */
internal fun AdActionEvent.Pause<out ContentData>.generateAdPauseReport(): PlayerEdenReport =
    AdPauseEdenReport(
        position = adData.id,
        playhead = playbackPosition.toSeconds(),
        fullEpisodeId = contentData.mgid,
        creativeId = adData.creativeId
    )

/**
 * Same "content/player/" prefix that TrackReporter builds inline for its page path.
 */
private fun getViewPath(viewPath: String) =
    "content/player/$viewPath"
