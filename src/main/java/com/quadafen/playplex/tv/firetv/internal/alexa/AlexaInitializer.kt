/*
 * Starts Alexa support during application creation when the feature flag allows it. The controller
 * is initialized with the application first, then the auth listener and the search-and-play
 * manager. Any exception is logged and swallowed, so startup continues without Alexa.
 */
package com.quadafen.playplex.tv.firetv.internal.alexa

import android.app.Application
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.alexaauthlistener.AlexaAuthListener
import com.quadafen.playplex.tv.modulesapi.alexanavigation.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class AlexaInitializer @Inject constructor(
    private var alexaController: AlexaController,
    private val alexaAuthListener: AlexaAuthListener,
    private val featuresConfig: Lazy<TvFeaturesConfig>,
    private val alexaSearchAndPlayManager: AlexaSearchAndPlayManager,
    private val application: Application,
) : AppScopeInitializer {

    override fun initInApplicationOnCreate() {
        // The config is lazy, so it is only resolved here, when startup begins.
        if (featuresConfig.get().isAlexaEnabled) {
            try {
                // Runs before the auth listener, whose first status emission calls enable or
                // disable on this controller.
                alexaController.initialize(application)
                alexaAuthListener.initialize()
                alexaSearchAndPlayManager.initialize()
            } catch (e: Exception) {
                // Catching here keeps an Alexa failure from crashing app startup; a throw midway
                // skips the remaining steps.
                Timber.w(e, "Error while initializing Alexa")
            }
        }
    }
}
