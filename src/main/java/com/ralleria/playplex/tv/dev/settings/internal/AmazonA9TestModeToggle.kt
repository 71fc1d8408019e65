package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class AmazonA9TestModeToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads amazonA9TestModeEnabled once per invoke, and AmazonA9TestModeAction gets this
        // toggle's viewModel.
        with(builder) {
            "Enable Amazon A9 test mode".checked(viewModel.devSettings.amazonA9TestModeEnabled)
                .toggle(AmazonA9TestModeAction(viewModel))
        }
    }
}
