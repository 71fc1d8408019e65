package com.quadafen.playplex.data.model

/**
 * The player and ads switches of the app configuration. Every field is nullable; a missing flag
 * counts as off.
 */
data class VideoConfigAPI(
    val moatEnabled: Boolean? = null,
    val fetchPlayheads: Boolean? = null,
    val clipPrerollsEnabled: Boolean? = null,
    val chromeCastEnabled: Boolean? = null,
    val videoPlayerAutoHideTime: Int? = null,
    val principalEnabled: Boolean? = null,
    val uvpPlayerEnabled: Boolean? = null,
    val disableRelatedTray: Boolean? = null,
    val upNextOverlayEnabled: Boolean? = null,
    val videoOverlayRecNumber: String? = null,
    val upsellEndcardEnabled: Boolean? = null,
    val watchlistEnabled: Boolean? = null,
    val adsDaiNonceEnabled: Boolean? = null,
    val pauseAdsEnabled: Boolean? = null,
    val pauseAdsUrl: String? = null,
    val innovidAdsEnabled: Boolean? = null,
    val a9testmode: Boolean? = null,
    val adHolidayPeriodInSeconds: Long? = null,
    val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean? = null,
)
