package com.ralleria.playplex.tv.dev.settings.internal

internal class AlexaAppOnlyAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // A direct property assignment, matching the property read in AlexaAppOnlyToggle for this
        // row.
        viewModel.devSettings.isAlexaAppOnlyFeaturesEnabled = enabled
    }
}
