/*
 * Fires the model's profile creator navigation event each time it is invoked.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal class ShowProfileCreatorAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model.profileCreatorNavigationEvent.call()
    }
}
