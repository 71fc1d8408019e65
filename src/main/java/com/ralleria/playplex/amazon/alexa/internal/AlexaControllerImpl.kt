/*
 * Starts up Amazon Alexa support for the app and lets callers turn the video skill on or off.
 * initialize must run first. It starts screen-state tracking, initializes the Alexa client library
 * with the skill id, stage and supported capabilities, and sets up ADM messaging. It then listens
 * for ADM events. The Alexa down channel is activated with the ADM registration id, either at
 * start-up or when a new id is registered. Incoming ADM messages wake the screen tracker and go to
 * the event receiver.
 */
package com.ralleria.playplex.amazon.alexa.internal

import android.app.Application
import com.amazon.alexa.vsk.clientlib.AlexaClientManager
import com.quadafen.playplex.tv.modulesapi.adm.AdmController
import com.quadafen.playplex.tv.modulesapi.adm.AdmEvent
import com.quadafen.playplex.tv.modulesapi.adm.AdmEventRx
import com.quadafen.playplex.tv.modulesapi.adm.MessageReceivedAdmEvent
import com.quadafen.playplex.tv.modulesapi.adm.RegisteredAdmEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStage
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AlexaControllerImpl @Inject constructor(
    private val admController: AdmController,
    private val admEventRx: AdmEventRx,
    private val screenStateTracker: AlexaScreenStateTracker,
    private val alexaEventReceiver: AlexaEventReceiver,
    private val config: AlexaConfig
) : AlexaController {

    /**
     * Starts as the library's shared client; because it is an internal var, code in this module
     * can replace it.
     */
    internal var clientManager: AlexaClientManager = AlexaClientManager.getSharedInstance()

    /**
     * Passed to the client library at initialization to declare which Alexa controllers the app
     * supports.
     */
    private val capabilities = listOf(
        "Alexa.RemoteVideoPlayer",
        "Alexa.PlaybackController",
        "Alexa.SeekController"
    )

    override fun initialize(application: Application) {
        Timber.d("Alexa initialization started")
        initAlexaScreenStateTracking()
        // Only IllegalArgumentException is caught here, so start-up continues with ADM setup after
        // that failure; other exceptions propagate out of initialize.
        initAlexaClientLibrary(application)
        initAdm(application)
        subscribeToAdmEvents()
    }

    private fun initAlexaScreenStateTracking() = screenStateTracker.initialize()

    private fun initAlexaClientLibrary(application: Application) {
        try {
            clientManager.initialize(
                application,
                config.skillId,
                getAlexaLibraryStage(config.stage),
                capabilities
            )
        } catch (exception: IllegalArgumentException) {
            Timber.w(exception, "Error while initializing Alexa Client Library")
        }
    }

    /**
     * Converts the configured stage into the stage string passed to the client library.
     */
    private fun getAlexaLibraryStage(stage: AlexaStage) = when (stage) {
        AlexaStage.DEVELOPMENT -> "development"
        AlexaStage.CERTIFICATION -> "certification"
        AlexaStage.LIVE -> "live"
    }

    private fun initAdm(application: Application) {
        admController.initialize(application)

        // When no registration id exists yet, activation waits for a later RegisteredAdmEvent.
        if (canActivateDownChannel(admController)) {
            activateDownChannel(admController.registrationId)
        }
    }

    /**
     * An empty registration id means ADM has not registered yet.
     */
    private fun canActivateDownChannel(admController: AdmController) =
        admController.registrationId != ""

    private fun subscribeToAdmEvents() {
        // Stream errors are logged; each emitted event is handled in processAdmEvent.
        admEventRx.admEvent
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onNext = { admEvent ->
                    processAdmEvent(admEvent)
                }
            )
    }

    private fun processAdmEvent(admEvent: AdmEvent) {
        // This when is a statement, so AdmEvent types not listed here are ignored.
        when (admEvent) {

            is RegisteredAdmEvent -> {
                Timber.d("Received new ADM registration ID: ${admEvent.registrationId}")
                activateDownChannel(admEvent.registrationId)
            }

            is MessageReceivedAdmEvent -> {
                Timber.d("Received new Alexa message from ADM: ${admEvent.message}")
                // The screen tracker is woken before the message reaches the event receiver.
                screenStateTracker.wakeUp()
                alexaEventReceiver.onMessageReceived(admEvent.message)
            }

        }
    }

    override fun enableAlexa() {
        Timber.d("Alexa video skill enabled")
        clientManager.setAlexaEnabled(true)
    }

    override fun disableAlexa() {
        Timber.d("Alexa video skill disabled")
        clientManager.setAlexaEnabled(false)
    }

    fun activateDownChannel(admRegistrationId: String) {
        Timber.d("Alexa down channel activated with ADM registration ID: $admRegistrationId")
        // Marks the down channel ready, which lets the client library deliver Alexa directives
        // through ADM for this registration id.
        clientManager.setDownChannelReady(true, admRegistrationId)
    }

    fun deactivateDownChannel(admRegistrationId: String) {
        Timber.d("Alexa down channel deactivated with ADM registration ID: $admRegistrationId")
        // Marks the down channel not ready for the given registration id.
        clientManager.setDownChannelReady(false, admRegistrationId)
    }
}
