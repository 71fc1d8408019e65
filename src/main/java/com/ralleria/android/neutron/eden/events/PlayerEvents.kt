package com.ralleria.android.neutron.eden.events

import com.quadafen.playplex.reporting.eden.Metadata
import com.zalravio.eden.api.model.Event

/**
 * The player's Eden events. Each is an Eden event of its wire type whose fields are the values it
 * is built with, under the same names; times are in seconds.
 */
class PageViewEvent(viewReference: String, centralAppInstanceId: String, mgid: String) : Event(
    "navigation.open",
    mapOf("viewReference" to viewReference, "centralAppInstanceId" to centralAppInstanceId, "mgid" to mgid),
)

class NavigationViewOrientationChangedEvent(viewReference: String, orientation: String) : Event(
    "navigation.viewOrientationChanged",
    mapOf("viewReference" to viewReference, "orientation" to orientation),
)

class FullScreenToggleEvent(viewReference: String, fullScreen: Boolean) : Event(
    "navigation.fullScreenToggle",
    mapOf("viewReference" to viewReference, "fullScreen" to fullScreen),
)

class PlayerInfoEvent(playerSessionId: String, mgid: String?, playerName: String, video: Boolean, streamKind: String) : Event(
    "player.info",
    mapOf("playerSessionId" to playerSessionId, "mgid" to mgid, "playerName" to playerName, "video" to video, "streamKind" to streamKind),
)

/** Where the stream stands, how it is served and which text and audio tracks are on. */
class PlayerStreamInfoEvent(
    playerSessionId: String,
    playheadInSeconds: Double,
    mgid: String?,
    serverSideAd: Boolean,
    thumbnailPreview: Boolean,
    cdnVendor: String?,
    textTrackMetadata: PlayerStreamInfoData.TextTrackMetadata?,
    audioTrackMetadata: PlayerStreamInfoData.AudioTrackMetadata?,
) : Event(
    "player.streamInfo",
    mapOf(
        "playerSessionId" to playerSessionId,
        "playheadInSeconds" to playheadInSeconds,
        "mgid" to mgid,
        "serverSideAd" to serverSideAd,
        "thumbnailPreview" to thumbnailPreview,
        "cdnVendor" to cdnVendor,
        "textTrackMetadata" to textTrackMetadata,
        "audioTrackMetadata" to audioTrackMetadata,
    ),
) {
    /** The track parts of the stream info. */
    object PlayerStreamInfoData {
        data class TextTrackMetadata(val language: String?, val trackType: String?, val enabled: Boolean)
        data class AudioTrackMetadata(val language: String?, val audioDescription: Boolean)
    }
}

class PlayerStreamSessionInfoEvent(playerSessionId: String, eventMetadata: Map<String, String>) : Event(
    "player.streamSessionInfo",
    mapOf("playerSessionId" to playerSessionId, "eventMetadata" to eventMetadata),
)

class PlayerStopEvent(playerSessionId: String, playheadInSeconds: Double, mgid: String?) : Event(
    "player.stop",
    mapOf("playerSessionId" to playerSessionId, "playheadInSeconds" to playheadInSeconds, "mgid" to mgid),
)

/** The stream still plays: sent at the player's heartbeat with its playhead. */
class PlayerHeartbeatEvent(playerSessionId: String, playheadInSeconds: Double, mgid: String?) : Event(
    "player.heartbeat",
    mapOf("playerSessionId" to playerSessionId, "playheadInSeconds" to playheadInSeconds, "mgid" to mgid),
)

/** Where the stream stood when an error happened. */
data class StreamData(val playerSessionId: String, val playheadInSeconds: Double, val mgid: String?)

class AppErrorEvent(errorCode: String, errorMessage: String?, severityLevel: String, metadata: Metadata?, data: StreamData) : Event(
    "error.appTriggered",
    mapOf(
        "errorCode" to errorCode,
        "errorMessage" to errorMessage,
        "severityLevel" to severityLevel,
        "metadata" to metadata,
        "data" to data,
    ),
)
