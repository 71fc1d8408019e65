/*
 * Converts navigation, player and error reports into Eden events, and builds the view references
 * and page-view report used for the player screen. Player events take their session id from the
 * supplied generator, and closing the player is the one mapping that also calls back into that
 * generator. Navigation events carry a view reference made by appending the mgid to a fixed player
 * view template, and the same path without the scheme forms level1 of the page-view report.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.ralleria.android.neutron.eden.events.AppErrorEvent
import com.ralleria.android.neutron.eden.events.FullScreenToggleEvent
import com.ralleria.android.neutron.eden.events.NavigationViewOrientationChangedEvent
import com.ralleria.android.neutron.eden.events.PageViewEvent
import com.ralleria.android.neutron.eden.events.PlayerInfoEvent
import com.ralleria.android.neutron.eden.events.PlayerStopEvent
import com.ralleria.android.neutron.eden.events.PlayerStreamInfoEvent
import com.ralleria.android.neutron.eden.events.PlayerStreamSessionInfoEvent
import com.ralleria.android.neutron.eden.events.StreamData
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationFullScreenToggledEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationViewOrientationChangedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamSessionInfoEdenReport

internal fun NavigationOpenEdenReport.toEdenReport() =
    PageViewEvent(
        viewReference = generateViewReference(mgid),
        centralAppInstanceId = viewLoadUuid,
        mgid = mgid,
    )

internal fun NavigationOpenEdenReport.toEdenPageViewReport() =
    PageViewReport(
        level1 = "$VIEW_PATH/$mgid",
        mgid = mgid,
    )

internal fun NavigationViewOrientationChangedEdenReport.toEdenReport(): NavigationViewOrientationChangedEvent =
    NavigationViewOrientationChangedEvent(
        viewReference = generateViewReference(mgid),
        orientation = orientation,
    )

internal fun NavigationFullScreenToggledEdenReport.toEdenReport(): FullScreenToggleEvent =
    FullScreenToggleEvent(
        viewReference = generateViewReference(mgid),
        fullScreen = fullScreen,
    )

/**
 * playerVersion is sent as playerName, and video is always true and streamKind always "standard",
 * whatever the report holds.
 */
internal fun PlayerInfoEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator,
    playerVersion: String
) = PlayerInfoEvent(
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    playerName = playerVersion,
    video = true,
    streamKind = "standard",
)

/**
 * Text and audio tracks are optional; a null track leaves the matching event field null instead of
 * being converted.
 */
internal fun PlayerStreamInfoEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = PlayerStreamInfoEvent(
    playerSessionId = playerSessionIdGenerator.id,
    playheadInSeconds = playheadInSeconds,
    mgid = mgid,
    serverSideAd = serverSideAd,
    thumbnailPreview = thumbnailPreview,
    cdnVendor = cdnVendor,
    textTrackMetadata = textTrack?.toEventMetadata(),
    audioTrackMetadata = audioTrack?.toEventMetadata()
)

internal fun PlayerStreamSessionInfoEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = PlayerStreamSessionInfoEvent(
    playerSessionId = playerSessionIdGenerator.id,
    eventMetadata = metaData
)

internal fun PlayerClosedEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = PlayerStopEvent(
    playerSessionId = playerSessionIdGenerator.id,
    playheadInSeconds = playheadInSeconds,
    mgid = mgid
).also {
    // Runs after the event object is built, because also receives the finished event, so the stop
    // event keeps the id read before onPlayerStop is called.
    playerSessionIdGenerator.onPlayerStop()
}

/**
 * Session id, playhead and mgid are nested in StreamData, while the report's code and message
 * become errorCode and errorMessage.
 */
internal fun PlayerErrorEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AppErrorEvent(
    errorCode = code,
    errorMessage = message,
    severityLevel = severityLevel,
    metadata = metadata,
    data = StreamData(
        playerSessionId = playerSessionIdGenerator.id,
        playheadInSeconds = playheadInSeconds,
        mgid = mgid
    )

)

internal fun TextTrackMetadata.toEventMetadata() =
    PlayerStreamInfoEvent.PlayerStreamInfoData.TextTrackMetadata(
        language = language,
        trackType = trackType,
        enabled = enabled
    )

internal fun AudioTrackMetadata.toEventMetadata() =
    PlayerStreamInfoEvent.PlayerStreamInfoData.AudioTrackMetadata(
        language = language,
        audioDescription = audioDescription
    )

private const val VIEW_PATH = "content/player"
private const val VIEW_TEMPLATE = "view://$VIEW_PATH/"

/**
 * VIEW_TEMPLATE already ends with a slash, so the mgid is appended with no separator; an empty
 * mgid yields the template alone.
 */
internal fun generateViewReference(mgid: String) = VIEW_TEMPLATE + mgid
