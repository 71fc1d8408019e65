/*
 * Chooses which voice-control implementation the player uses. The Alexa one is picked only on a
 * Fire TV device whose Alexa app-only features flag is off; every other case gets the
 * media-session one.
 */
package com.ralleria.playplex.tv.player.internal.voice

import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import javax.inject.Inject

class VoiceControlsManagerFactory @Inject constructor(
    private val hardwareConfig: HardwareConfig,
    private val mediaSessionVoiceControls: MediaSessionVoiceControls,
    private val alexaVoiceControls: AlexaVoiceControls,
    private val featuresConfig: TvFeaturesConfig
) {

    /**
     * Both implementations are injected up front, so each call returns one of the same two
     * instances.
     */
    fun provideVoiceControlsManager(): VoiceControlsManager {
        val runningOnAmazonDeviceAndAlexaFeatureIsAvailable =
            hardwareConfig.isRunningOnFireTv() && !featuresConfig.isAlexaAppOnlyFeaturesEnabled
        return if (runningOnAmazonDeviceAndAlexaFeatureIsAvailable) {
            alexaVoiceControls
        } else {
            mediaSessionVoiceControls
        }
    }
}
