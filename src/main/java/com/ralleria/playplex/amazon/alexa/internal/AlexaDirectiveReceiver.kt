package com.ralleria.playplex.amazon.alexa.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventSubject
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives the Alexa directives that the Fire TV's video skill agent broadcasts to the app
 * ([ACTION_ALEXA_DIRECTIVE], the directive's JSON in [EXTRA_DIRECTIVE]: header namespace and name,
 * payload) and puts each as an [com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent] on
 * the Alexa event bus, read as the ADM directives are ([AlexaEventReceiver]). Nothing is done while
 * Alexa is off in the features config.
 */
@AndroidEntryPoint
class AlexaDirectiveReceiver : Hilt_AlexaDirectiveReceiver() {
    @Inject
    lateinit var featuresConfig: TvFeaturesConfig

    @Inject
    internal lateinit var alexaEventSubject: AlexaEventSubject

    @Inject
    lateinit var alexaConfig: AlexaConfig

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != ACTION_ALEXA_DIRECTIVE) return
        if (!featuresConfig.isAlexaEnabled) {
            Timber.d("Alexa is off: directive dropped")
            return
        }
        val directive = intent.getStringExtra(EXTRA_DIRECTIVE) ?: return
        Timber.d("Alexa directive for skill %s", alexaConfig.skillId)
        AlexaEventReceiver(alexaEventSubject).onMessageReceived(directive)
    }

    companion object {
        const val ACTION_ALEXA_DIRECTIVE = "com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE"
        const val EXTRA_DIRECTIVE = "directive"
    }
}
