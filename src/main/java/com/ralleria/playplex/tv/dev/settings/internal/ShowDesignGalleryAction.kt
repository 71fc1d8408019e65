package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Fires the model's design gallery event each time this action runs.
 */
internal class ShowDesignGalleryAction(private val model: TvDevSettingsViewModel) : Function0<Unit> {
    override fun invoke() {
        model._showDesignGalleryEvent.call()
    }
}
