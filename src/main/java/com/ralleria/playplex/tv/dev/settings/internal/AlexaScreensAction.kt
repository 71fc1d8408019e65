package com.ralleria.playplex.tv.dev.settings.internal

internal class AlexaScreensAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // The setter-method counterpart to areAlexaScreensEnabled(), which AlexaScreensToggle
        // reads for the initial state.
        viewModel.devSettings.setAlexaScreensEnabled(enabled)
    }
}
