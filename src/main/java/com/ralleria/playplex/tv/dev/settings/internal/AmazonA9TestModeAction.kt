package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to amazonA9TestModeEnabled, the property AmazonA9TestModeToggle reads.
 */
internal class AmazonA9TestModeAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.amazonA9TestModeEnabled = enabled
    }
}
