/*
 * Defines the ad and ad-break events sent to Eden. Each class is a subclass of Event that fixes
 * its wire name and passes its constructor values to Event as a map. Nullable arguments go into
 * the map as null values rather than being left out, so each event type always carries the same
 * keys. The classes hold no state or logic of their own.
 */
package com.ralleria.android.neutron.eden.events

import com.quadafen.playplex.reporting.eden.Metadata
import com.zalravio.eden.api.model.Event

/**
 * The Eden events of ads and ad breaks in the player, each of the player session it plays in.
 * Their fields are the values they are built with, under the same names; times are in seconds.
 */
class AdStartEvent(adId: String, duration: Double, contentId: String?, playerSessionId: String, creativeId: String?, metadata: Metadata?) : Event(
    "ad.start",
    mapOf(
        "adId" to adId,
        "duration" to duration,
        "contentId" to contentId,
        "playerSessionId" to playerSessionId,
        "creativeId" to creativeId,
        "metadata" to metadata,
    ),
)

/**
 * Play and click send their creative under creativeRef, while start, pause, stop and heartbeat
 * send it under creativeId.
 */
class AdPlayEvent(playerSessionId: String, mgid: String?, adId: String, playheadInSeconds: Double, creativeRef: String?) : Event(
    "ad.play",
    mapOf("playerSessionId" to playerSessionId, "mgid" to mgid, "adId" to adId, "playheadInSeconds" to playheadInSeconds, "creativeRef" to creativeRef),
)

class AdPauseEvent(adId: String, mgid: String?, playerSessionId: String, playheadInSeconds: Double, creativeId: String?) : Event(
    "ad.pause",
    mapOf("adId" to adId, "mgid" to mgid, "playerSessionId" to playerSessionId, "playheadInSeconds" to playheadInSeconds, "creativeId" to creativeId),
)

/**
 * Among the single-ad events, only start and stop carry metadata.
 */
class AdStopEvent(adId: String, mgid: String?, playerSessionId: String, playheadInSeconds: Double, creativeId: String?, metadata: Metadata?) : Event(
    "ad.stop",
    mapOf(
        "adId" to adId,
        "mgid" to mgid,
        "playerSessionId" to playerSessionId,
        "playheadInSeconds" to playheadInSeconds,
        "creativeId" to creativeId,
        "metadata" to metadata,
    ),
)

/** The user opened the ad's page, [destinationUrl]. */
class AdClickEvent(
    playerSessionId: String,
    mgid: String?,
    adId: String,
    playheadInSeconds: Double,
    creativeRef: String?,
    destinationUrl: String?,
) : Event(
    "ad.click",
    mapOf(
        "playerSessionId" to playerSessionId,
        "mgid" to mgid,
        "adId" to adId,
        "playheadInSeconds" to playheadInSeconds,
        "creativeRef" to creativeRef,
        "destinationUrl" to destinationUrl,
    ),
)

/**
 * Heartbeat takes the playhead as its first parameter, unlike the other ad events, so callers
 * passing arguments by position must keep that order.
 */
class AdHeartbeatEvent(playheadInSeconds: Double, playerSessionId: String, mgid: String?, adId: String, creativeId: String?) : Event(
    "ad.heartbeat",
    mapOf("playheadInSeconds" to playheadInSeconds, "playerSessionId" to playerSessionId, "mgid" to mgid, "adId" to adId, "creativeId" to creativeId),
)

/**
 * Break events carry no adId because they describe the whole break. Only the start of a break
 * records a playhead.
 */
class AdBreakStartEvent(playheadInSeconds: Double, playerSessionId: String, mgid: String?, metadata: Metadata?) : Event(
    "ad.breakStart",
    mapOf("playheadInSeconds" to playheadInSeconds, "playerSessionId" to playerSessionId, "mgid" to mgid, "metadata" to metadata),
)

class AdBreakCompleteEvent(playerSessionId: String, mgid: String?, metadata: Metadata?) : Event(
    "ad.breakComplete",
    mapOf("playerSessionId" to playerSessionId, "mgid" to mgid, "metadata" to metadata),
)
