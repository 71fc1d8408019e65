/*
 * Builds a MediaControlsPlugin Configuration step by step through ConfigurationBuilder and
 * attaches the plugin to its player context with bindPlugin. The constructor is private, and
 * bindPlugin is the one place that makes a plugin; it hands the new instance straight to
 * VMNPlayerContext.addPlugin, so the caller keeps no reference to it. Every option except the
 * player context is optional: nullable ones default to null and the two flags to false.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.tracks.MediaControlsEventListener

/**
 * Shows the player's controls over the video of one context, as its [configuration] says.
 */
class MediaControlsPlugin private constructor(val configuration: Configuration) {

    /**
     * Immutable snapshot of the builder's values; a null member stands for an option the builder
     * was never given.
     */
    class Configuration(
        val playerContext: VMNPlayerContext,
        val controlsHideTimeouts: ControlsHideTimeouts?,
        val showAdMarkers: Boolean,
        val showLoadingViews: Boolean,
        val mediaControlsEventListener: MediaControlsEventListener?,
        val mediaControlsPresenterFactory: MediaControlsPresenterFactory?,
        val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
        val innovidVisibilityUseCase: InnovidVisibilityUseCase?
    )

    /** Collects the options; each is set before [build]. */
    class ConfigurationBuilder(private val playerContext: VMNPlayerContext) {
        private var controlsHideTimeouts: ControlsHideTimeouts? = null
        private var showAdMarkers = false
        private var showLoadingViews = false
        private var mediaControlsEventListener: MediaControlsEventListener? = null
        private var mediaControlsPresenterFactory: MediaControlsPresenterFactory? = null
        private var mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener? = null
        private var innovidVisibilityUseCase: InnovidVisibilityUseCase? = null

        /**
         * Each setter returns the builder itself through apply, so calls chain, and a later call
         * for the same option replaces the earlier value.
         */
        fun controlsHideTimeouts(timeouts: ControlsHideTimeouts) = apply { controlsHideTimeouts = timeouts }

        fun showAdMarkers(show: Boolean) = apply { showAdMarkers = show }

        fun showLoadingViews(show: Boolean) = apply { showLoadingViews = show }

        fun mediaControlsEventListener(listener: MediaControlsEventListener) =
            apply { mediaControlsEventListener = listener }

        fun mediaControlsPresenterFactory(factory: MediaControlsPresenterFactory) =
            apply { mediaControlsPresenterFactory = factory }

        fun mediaControlsVisibilityChangesListener(listener: MediaControlsVisibilityChangesListener) =
            apply { mediaControlsVisibilityChangesListener = listener }

        fun innovidVisibilityUseCase(useCase: InnovidVisibilityUseCase) = apply { innovidVisibilityUseCase = useCase }

        /**
         * Copies the current values, so setter calls made after build do not change a
         * configuration already built, and two build calls give two separate configurations.
         */
        fun build() = Configuration(
            playerContext,
            controlsHideTimeouts,
            showAdMarkers,
            showLoadingViews,
            mediaControlsEventListener,
            mediaControlsPresenterFactory,
            mediaControlsVisibilityChangesListener,
            innovidVisibilityUseCase
        )
    }

    companion object {
        @JvmStatic
        fun bindPlugin(configuration: Configuration) {
            // The plugin is created here and held by the context from then on.
            configuration.playerContext.addPlugin(MediaControlsPlugin(configuration))
        }
    }
}
