/*
 * Extension functions that turn each ad-related player report into the matching Eden ad event,
 * stamping each event with the id read from the supplied player session id generator. Each mapper
 * only copies fields and only reads the generator's id. Field names differ between the two sides:
 * adPlayhead becomes playheadInSeconds, and the creative reference is sent as creativeRef or
 * creativeId depending on the event. The mappers share a name and are picked by the receiver type.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.ralleria.android.neutron.eden.events.AdBreakCompleteEvent
import com.ralleria.android.neutron.eden.events.AdBreakStartEvent
import com.ralleria.android.neutron.eden.events.AdClickEvent
import com.ralleria.android.neutron.eden.events.AdHeartbeatEvent
import com.ralleria.android.neutron.eden.events.AdPauseEvent
import com.ralleria.android.neutron.eden.events.AdPlayEvent
import com.ralleria.android.neutron.eden.events.AdStartEvent
import com.ralleria.android.neutron.eden.events.AdStopEvent
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdClickEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport

internal fun AdPlayEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdPlayEvent(
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    adId = adId,
    playheadInSeconds = adPlayhead,
    creativeRef = creativeRef
)

/**
 * An empty destination URL is sent as null; any other value, including one of only spaces, passes
 * through unchanged, since the comparison is exact and case-sensitive.
 */
internal fun AdClickEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdClickEvent(
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    adId = adId,
    playheadInSeconds = adPlayhead,
    creativeRef = creativeRef,
    destinationUrl = if (destinationUrl.equals("", ignoreCase = false)) null else destinationUrl
)

/**
 * Unlike the other ad mappers, this one sends contentId and duration but no mgid or playhead, and
 * the report's id and creativeId become adId and creativeId.
 */
internal fun AdStartEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdStartEvent(
    adId = id,
    duration = duration,
    contentId = contentId,
    playerSessionId = playerSessionIdGenerator.id,
    creativeId = creativeId,
    metadata = metadata
)

/**
 * The heartbeat report names its ad adRef, which is sent as adId, and its creativeRef is sent as
 * creativeId.
 */
internal fun AdHeartbeatEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdHeartbeatEvent(
    playheadInSeconds = adPlayhead,
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    adId = adRef,
    creativeId = creativeRef
)

/**
 * Break start carries a playhead, while the break end mapping below does not.
 */
internal fun AdBreakStartEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdBreakStartEvent(
    playheadInSeconds = adPlayhead,
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    metadata = metadata
)

/**
 * The break end report maps to AdBreakCompleteEvent, carrying only the session id, mgid and
 * metadata.
 */
internal fun AdBreakEndEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdBreakCompleteEvent(
    playerSessionId = playerSessionIdGenerator.id,
    mgid = mgid,
    metadata = metadata
)

internal fun AdStopEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdStopEvent(
    adId = adId,
    mgid = mgid,
    playerSessionId = playerSessionIdGenerator.id,
    playheadInSeconds = adPlayhead,
    creativeId = creativeRef,
    metadata = metadata
)

/**
 * Same mapping as the stop event above except that no metadata is sent.
 */
internal fun AdPauseEdenReport.toEdenReport(
    playerSessionIdGenerator: EdenPlayerSessionIdGenerator
) = AdPauseEvent(
    adId = adId,
    mgid = mgid,
    playerSessionId = playerSessionIdGenerator.id,
    playheadInSeconds = adPlayhead,
    creativeId = creativeRef
)
