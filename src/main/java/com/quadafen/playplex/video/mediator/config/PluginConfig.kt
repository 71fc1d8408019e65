/*
 * Holds the player's plugin switches and tuning values. Every field has a default, so callers name
 * only what they change, and instances with equal values compare equal.
 */
package com.quadafen.playplex.video.mediator.config

data class PluginConfig constructor(
        val captionsEnabled: Boolean = false,
        val bentoEnabled: Boolean = false,
        val megaBeaconEnabled: Boolean = false,
        val moatTrackerEnabled: Boolean = false,
        val megaBeaconTopic : String = "vidperf",
        val mediaControlsEnabled: Boolean = false,
        val controlsTimeout: Int = 5,
        val freeWheelEnabled: Boolean = false,
        val amazonA9Enabled: Boolean = false,
        val openMeasurementEnabled: Boolean = false,
        val fullScreenBorderAllowance: Float = 25.0f,
        val skipPreroll: Boolean = false,
        val channelSelectorExpandedControlsTimeout: Int = controlsTimeout,
        val controlsAdMarkersEnabled: Boolean = false,
        val loadingViewsEnabled: Boolean = false,
        val youboraEnabled: Boolean = false,
        val youboraAccountCode: String? = null
)
