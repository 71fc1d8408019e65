package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class NewDesignTveToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads isNewDesignEnabledForTveScreen when invoke runs, and NewDesignTveAction is the
        // paired change handler.
        with(builder) {
            "Enable New Design (TVE)".checked(viewModel.devSettings.isNewDesignEnabledForTveScreen)
                .toggle(NewDesignTveAction(viewModel))
        }
    }
}
