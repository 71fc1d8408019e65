package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to topazDpCheckEnabled, the property TopazDpCheckToggle reads.
 */
internal class TopazDpCheckAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.topazDpCheckEnabled = enabled
    }
}
