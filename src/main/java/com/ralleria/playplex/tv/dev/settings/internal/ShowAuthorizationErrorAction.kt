/*
 * Sets the model's error event value to TvError.AuthorizationError, overwriting any error set
 * before it.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.quadafen.playplex.tv.modulesapi.error.TvError

internal class ShowAuthorizationErrorAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model._showErrorEvent.value = TvError.AuthorizationError
    }
}
