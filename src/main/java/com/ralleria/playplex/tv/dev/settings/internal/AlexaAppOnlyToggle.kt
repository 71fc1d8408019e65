package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class AlexaAppOnlyToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Unlike the other Alexa rows, this flag is a plain property, read and assigned directly.
        with(builder) {
            "Enable Alexa app-only features".checked(viewModel.devSettings.isAlexaAppOnlyFeaturesEnabled)
                .toggle(AlexaAppOnlyAction(viewModel))
        }
    }
}
