package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to topazMutualAuthEnabled, the property TopazMutualAuthToggle reads.
 */
internal class TopazMutualAuthAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.topazMutualAuthEnabled = enabled
    }
}
