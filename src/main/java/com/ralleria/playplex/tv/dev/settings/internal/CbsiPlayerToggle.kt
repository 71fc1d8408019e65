package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class CbsiPlayerToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Each invoke creates a new CbsiPlayerAction bound to this toggle's viewModel, not a
        // shared instance.
        with(builder) {
            "Use CBSi player".checked(viewModel.devSettings.isCbsiPlayerEnabled)
                .toggle(CbsiPlayerAction(viewModel))
        }
    }
}
