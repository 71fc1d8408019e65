/*
 * Passes the toggle's new state, unchanged, to the dev settings' setPrivacyButtonEnabled.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal class PrivacyButtonToggleAction(private val model: TvDevSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        model.devSettings.setPrivacyButtonEnabled(enabled)
    }
}
