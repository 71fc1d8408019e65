package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The player's Eden events. All of them reach a tracker through the one PlayerEdenReport
 * overload; the Eden side tells them apart by type. Times are in seconds.
 */
abstract class PlayerEdenReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

/**
 * The ad reports are built by the player with the ad's [position] (its id), the episode's mgid
 * ([fullEpisodeId]), the [playhead] and the creative; the Eden side reads them as [adId], [mgid],
 * [adPlayhead] and [creativeRef].
 */
abstract class AdEdenReport(position: String, fullEpisodeId: String?, playhead: Double, creativeId: String?) : PlayerEdenReport() {
    val adId: String = position
    val mgid: String? = fullEpisodeId
    val adPlayhead: Double = playhead
    val creativeRef: String? = creativeId
}

/** An ad starts: its [duration], whether it is a short ad of a simulcast, its pod and [metadata]. */
class AdStartEdenReport(
    position: String,
    val duration: Double,
    val shortAdFromSimulcast: Boolean,
    fullEpisodeId: String?,
    val creativeId: String?,
    val adPodType: String,
    playhead: Double,
    val metadata: Metadata?,
) : AdEdenReport(position, fullEpisodeId, playhead, creativeId) {
    val id: String get() = adId
    val contentId: String? get() = mgid
}

class AdPlayEdenReport(position: String, fullEpisodeId: String?, playhead: Double, creativeId: String?) :
    AdEdenReport(position, fullEpisodeId, playhead, creativeId)

class AdPauseEdenReport(position: String, playhead: Double, fullEpisodeId: String?, creativeId: String?) :
    AdEdenReport(position, fullEpisodeId, playhead, creativeId)

class AdStopEdenReport(position: String, fullEpisodeId: String?, playhead: Double, creativeId: String?, val metadata: Metadata?) :
    AdEdenReport(position, fullEpisodeId, playhead, creativeId)

/** The user opened the ad's page: [clickedUrl] is where it leads ([destinationUrl] on the Eden side). */
class AdClickEdenReport(
    position: String,
    fullEpisodeId: String?,
    playhead: Double,
    creativeId: String?,
    val metadata: Metadata?,
    val clickedUrl: String?,
) : AdEdenReport(position, fullEpisodeId, playhead, creativeId) {
    val destinationUrl: String? get() = clickedUrl
}

class AdHeartbeatEdenReport(fullEpisodeId: String?, position: String, creativeId: String?, playhead: Double) :
    AdEdenReport(position, fullEpisodeId, playhead, creativeId) {
    val adRef: String get() = adId
}

class AdBreakStartEdenReport(val adPlayhead: Double, val mgid: String?, val metadata: Metadata?) : PlayerEdenReport()
class AdBreakEndEdenReport(val mgid: String?, val metadata: Metadata?) : PlayerEdenReport()

/** The player page opened for [mgid]; [viewLoadUuid] identifies this opening. */
class NavigationOpenEdenReport(val mgid: String, val viewLoadUuid: String) : PlayerEdenReport()
class NavigationFullScreenToggledEdenReport(val mgid: String, val fullScreen: Boolean) : PlayerEdenReport()
class NavigationViewOrientationChangedEdenReport(val mgid: String, val orientation: String) : PlayerEdenReport()
class PlayerInfoEdenReport(val mgid: String?) : PlayerEdenReport()

/** The stream as it plays: where, how it is served and which text and audio tracks are on. */
class PlayerStreamInfoEdenReport(
    val playheadInSeconds: Double,
    val mgid: String?,
    val serverSideAd: Boolean,
    val thumbnailPreview: Boolean,
    val cdnVendor: String?,
    val textTrack: TextTrackMetadata?,
    val audioTrack: AudioTrackMetadata?,
) : PlayerEdenReport()

class PlayerStreamSessionInfoEdenReport(val metaData: Map<String, String>) : PlayerEdenReport()
class PlayerClosedEdenReport(val playheadInSeconds: Double, val mgid: String?) : PlayerEdenReport()

/** A playback error: its [code], [message] and [severityLevel], with where the stream stood. */
class PlayerErrorEdenReport(
    val code: String,
    val message: String?,
    val severityLevel: String,
    val metadata: Metadata?,
    val playheadInSeconds: Double,
    val mgid: String?,
) : PlayerEdenReport()
