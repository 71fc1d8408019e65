package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class TopazDpCheckToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // The row's initial state is topazDpCheckEnabled as read when invoke runs, not a cached
        // copy.
        with(builder) {
            "Topaz DP check".checked(viewModel.devSettings.topazDpCheckEnabled)
                .toggle(TopazDpCheckAction(viewModel))
        }
    }
}
