package com.ralleria.playplex.tv.dev.settings.internal

internal class LiveTvNavAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Assigns the received value as is, with no read-back and no other setting touched.
        viewModel.devSettings.isLiveTvEnabledOnNavigationBar = enabled
    }
}
