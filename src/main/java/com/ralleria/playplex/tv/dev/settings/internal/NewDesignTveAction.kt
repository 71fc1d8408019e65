package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to isNewDesignEnabledForTveScreen, the property NewDesignTveToggle reads.
 */
internal class NewDesignTveAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.isNewDesignEnabledForTveScreen = enabled
    }
}
