package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class AlexaToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Unlike most rows, Alexa state goes through isAlexaEnabled() and setAlexaEnabled() rather
        // than a property.
        with(builder) {
            "Enable Alexa".checked(viewModel.devSettings.isAlexaEnabled())
                .toggle(AlexaAction(viewModel))
        }
    }
}
