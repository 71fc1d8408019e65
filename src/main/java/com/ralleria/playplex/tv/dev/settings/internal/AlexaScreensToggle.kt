package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class AlexaScreensToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Read via areAlexaScreensEnabled(), and writes go through the setAlexaScreensEnabled call
        // in AlexaScreensAction.
        with(builder) {
            "Enable Alexa Screens".checked(viewModel.devSettings.areAlexaScreensEnabled())
                .toggle(AlexaScreensAction(viewModel))
        }
    }
}
