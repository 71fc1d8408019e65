package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to castConnectEnabled, the property CastConnectToggle reads.
 */
internal class CastConnectAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.castConnectEnabled = enabled
    }
}
