package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class LiveTvNavToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads isLiveTvEnabledOnNavigationBar, and LiveTvNavAction assigns the new value straight
        // back to it.
        builder.toggle(
            checked = builder.checked("Enable LiveTv on Navigation", viewModel.devSettings.isLiveTvEnabledOnNavigationBar),
            onAction = LiveTvNavAction(viewModel)
        )
    }
}
