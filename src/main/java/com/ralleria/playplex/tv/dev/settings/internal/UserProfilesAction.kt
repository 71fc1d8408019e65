package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to userProfilesEnabled, the property UserProfilesToggle reads.
 */
internal class UserProfilesAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.userProfilesEnabled = enabled
    }
}
