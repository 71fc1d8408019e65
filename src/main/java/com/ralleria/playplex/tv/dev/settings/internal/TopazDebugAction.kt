package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to topazDebugEnabled, the property TopazDebugToggle reads.
 */
internal class TopazDebugAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.topazDebugEnabled = enabled
    }
}
