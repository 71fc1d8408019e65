package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class PictureInPictureToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads pictureInPictureEnabled at build time and hands PictureInPictureAction the same
        // viewModel this toggle holds.
        with(builder) {
            "Enable picture-in-picture".checked(viewModel.devSettings.pictureInPictureEnabled)
                .toggle(PictureInPictureAction(viewModel))
        }
    }
}
