package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class TopazMutualAuthToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Independent of the other Topaz rows: nothing here depends on topazDebugEnabled or
        // topazDpCheckEnabled.
        with(builder) {
            "Topaz mutual auth".checked(viewModel.devSettings.topazMutualAuthEnabled)
                .toggle(TopazMutualAuthAction(viewModel))
        }
    }
}
