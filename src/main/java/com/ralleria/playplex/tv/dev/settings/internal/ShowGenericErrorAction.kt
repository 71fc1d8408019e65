/*
 * Sets the model's error event value to TvError.GenericError, overwriting any previous error.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.quadafen.playplex.tv.modulesapi.error.TvError

internal class ShowGenericErrorAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model._showErrorEvent.value = TvError.GenericError
    }
}
