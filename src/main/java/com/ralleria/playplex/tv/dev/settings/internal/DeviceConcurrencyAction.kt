package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to isDeviceConcurrencyEnabled, the property DeviceConcurrencyToggle reads.
 */
internal class DeviceConcurrencyAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.isDeviceConcurrencyEnabled = enabled
    }
}
