package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class DeviceConcurrencyToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // The initial state is whatever devSettings holds when invoke runs, read once per call.
        with(builder) {
            "Enable Device Concurrency".checked(viewModel.devSettings.isDeviceConcurrencyEnabled)
                .toggle(DeviceConcurrencyAction(viewModel))
        }
    }
}
