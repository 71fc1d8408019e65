package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class TopazDebugToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Mirrors the other Topaz rows, and each row reads its own devSettings flag independently.
        with(builder) {
            "Topaz debug".checked(viewModel.devSettings.topazDebugEnabled)
                .toggle(TopazDebugAction(viewModel))
        }
    }
}
