package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to isCbsiPlayerEnabled, the property CbsiPlayerToggle reads.
 */
internal class CbsiPlayerAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.isCbsiPlayerEnabled = enabled
    }
}
