package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class CastConnectToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // castConnectEnabled is read once per invoke, and CastConnectAction is passed as the
        // change handler.
        with(builder) {
            "Enable Cast Connect".checked(viewModel.devSettings.castConnectEnabled)
                .toggle(CastConnectAction(viewModel))
        }
    }
}
