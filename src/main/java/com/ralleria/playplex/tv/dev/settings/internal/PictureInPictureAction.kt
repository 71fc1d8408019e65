package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Writes the switch's new state to pictureInPictureEnabled, the property PictureInPictureToggle reads.
 */
internal class PictureInPictureAction(
    private val viewModel: TvDevSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.devSettings.pictureInPictureEnabled = enabled
    }
}
