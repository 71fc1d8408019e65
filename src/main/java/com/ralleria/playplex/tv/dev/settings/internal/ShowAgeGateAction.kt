/*
 * Fires the view model's age gate navigation event each time it is invoked.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal class ShowAgeGateAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model._ageGateNavigationEvent.call()
    }
}
