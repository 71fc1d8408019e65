/*
 * Keeps Alexa's enabled state in step with sign-in status. `initialize` subscribes to the auth
 * status stream, and each emission either enables or disables Alexa on the controller. Stream
 * errors go to the shared exception handler.
 */
package com.quadafen.playplex.tv.firetv.internal.alexa

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.modulesapi.alexaauthlistener.AlexaAuthListener
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlexaAuthListenerImpl @Inject constructor(
    private val authStatusProvider: AuthStatusProvider,
    private val alexaController: AlexaController,
    private val baseExceptionHandler: BaseExceptionHandler
) : AlexaAuthListener {

    /**
     * Each call adds another subscription, so it is expected to be called once.
     */
    override fun initialize() {
        subscribe()
    }

    private fun subscribe() {
        // The returned subscription is not kept, so it stays active for as long as the stream
        // keeps emitting; an error ends it.
        authStatusProvider.status
            .subscribeBy(
                onError = baseExceptionHandler::handle,
                onNext = {
                    if (it is AuthStatusSignedIn && it.isAuthorized) {
                        // Enabled only for a signed-in status that is also authorized.
                        alexaController.enableAlexa()
                    } else {
                        // A signed-in but unauthorized user, or any non-signed-in status, disables
                        // Alexa.
                        alexaController.disableAlexa()
                    }
                }
            )
    }
}
