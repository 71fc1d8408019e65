/*
 * Runs at application onCreate and starts the voice-event reporter only when voice controls or
 * Alexa-only features are enabled in the TV features config.
 */
package com.quadafen.playplex.tv.media.session

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter
import javax.inject.Inject

class MediaSessionVoiceEventInitializer @Inject constructor(
        private val featuresConfig: TvFeaturesConfig,
        private val voiceEventReporter: MediaSessionVoiceEventReporter
) : AppScopeInitializer {
    override fun initInApplicationOnCreate() {
        // Either flag on its own is enough to start reporting.
        if (featuresConfig.voiceControlsEnabled || featuresConfig.isAlexaAppOnlyFeaturesEnabled) {
            voiceEventReporter.initialize()
        }
    }
}
