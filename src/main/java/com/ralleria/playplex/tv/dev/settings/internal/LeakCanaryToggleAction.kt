/*
 * Writes the toggle's new checked state straight into the view model's leakCanaryEnabled setting.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal class LeakCanaryToggleAction(private val model: TvDevSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        model.devSettings.leakCanaryEnabled = enabled
    }
}
