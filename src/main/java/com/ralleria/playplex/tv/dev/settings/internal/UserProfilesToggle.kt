package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class UserProfilesToggle(
    private val viewModel: TvDevSettingsViewModel
) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(builder: ToggleItemBuilder) {
        // Reads userProfilesEnabled when invoke runs; a new UserProfilesAction is built for every
        // call.
        with(builder) {
            "Show users profile".checked(viewModel.devSettings.userProfilesEnabled)
                .toggle(UserProfilesAction(viewModel))
        }
    }
}
