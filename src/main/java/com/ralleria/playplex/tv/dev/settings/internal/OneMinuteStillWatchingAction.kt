package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to oneMinuteAreYouStillWatchingTimeoutEnabled, the property OneMinuteStillWatchingToggle reads.
 */
internal class OneMinuteStillWatchingAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.oneMinuteAreYouStillWatchingTimeoutEnabled = enabled
    }
}
