package com.quadafen.playplex.video.config

/**
 * The player's switches that come from the flavor and the backend's configuration.
 */
interface PlayerConfigProvider {
    val isKidsModeEnabled: Boolean
    val loadingViewsEnabled: Boolean
    val controlsAdMarkersEnabled: Boolean
    val isMoatEnabled: Boolean
    val isOpenMeasurementEnable: Boolean
    val isClipPrerollsEnabled: Boolean
    val freewheelEnabled: Boolean
    val adsDaiNonceEnabled: Boolean
    val amazonA9AppId: String
    val principalEnabled: Boolean
}
