package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class OneMinuteStillWatchingToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // This row only exposes oneMinuteAreYouStillWatchingTimeoutEnabled, and no timeout value
        // is set or computed in this class.
        with(builder) {
            "Force Are you still watching after 1 min".checked(viewModel.devSettings.oneMinuteAreYouStillWatchingTimeoutEnabled)
                .toggle(OneMinuteStillWatchingAction(viewModel))
        }
    }
}
