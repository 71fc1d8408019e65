package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class LiveTvNavToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads isLiveTvEnabledOnNavigationBar, and LiveTvNavAction assigns the new value straight
        // back to it.
        with(builder) {
            "Enable LiveTv on Navigation".checked(viewModel.devSettings.isLiveTvEnabledOnNavigationBar)
                .toggle(LiveTvNavAction(viewModel))
        }
    }
}
