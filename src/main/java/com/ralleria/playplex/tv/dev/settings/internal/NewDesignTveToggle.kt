package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class NewDesignTveToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads isNewDesignEnabledForTveScreen when invoke runs, and NewDesignTveAction is the
        // paired change handler.
        builder.toggle(
            checked = builder.checked("Enable New Design (TVE)", viewModel.devSettings.isNewDesignEnabledForTveScreen),
            onAction = NewDesignTveAction(viewModel)
        )
    }
}
