package com.ralleria.playplex.tv.dev.settings.internal

internal class AlexaAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Goes through setAlexaEnabled, not a property assignment, to pair with isAlexaEnabled()
        // in AlexaToggle.
        viewModel.devSettings.setAlexaEnabled(enabled)
    }
}
