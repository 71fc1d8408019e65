/*
 * Publishes an AlexaError with a fixed message to the model's error event, replacing whatever
 * value it held.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.quadafen.playplex.tv.modulesapi.error.TvError

internal class ShowAlexaErrorAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model._showErrorEvent.value = TvError.AlexaError("Some Alexa Error")
    }
}
