/*
 * Turns the player plugins' static bindPlugin calls into instance methods, letting callers go
 * through an injected object. Its only state is the BentoWrapper, whose Bento instance bindBento
 * attaches to a player context. The controls binding first collects every option into a
 * MediaControlsPlugin configuration and then binds that configuration in one call.
 */
package com.quadafen.playplex.video.plugins

import android.app.Activity
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.plugin.megabeacon.MegaBeaconPlugin
import com.quadafen.android.player.plugin.youbora.YouboraPlugin
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.playplex.reporting.bento.BentoWrapper

class PluginWrapper(private val bentoWrapper: BentoWrapper) {

    fun bindMegaBeaconPlugin(playerContext: VMNPlayerContext, megabeaconTopic: String) {
        MegaBeaconPlugin.bindPlugin(playerContext, megabeaconTopic)
    }

    fun bindControlsPlugin(
        playerContext: VMNPlayerContext,
        controlsHideTimeouts: ControlsHideTimeouts,
        adMarkersEnabled: Boolean,
        loadingViewsEnabled: Boolean,
        presenterFactory: MediaControlsPresenterFactory,
        mediaControlsEventListener: MediaControlsEventListener,
        mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener,
        innovidVisibilityUseCase: InnovidVisibilityUseCase
    ) {
        // Every option comes straight from the arguments; this method sets no defaults of its own.
        val config =
            MediaControlsPlugin.ConfigurationBuilder(playerContext)
                .controlsHideTimeouts(controlsHideTimeouts)
                .showAdMarkers(adMarkersEnabled)
                .showLoadingViews(loadingViewsEnabled)
                .mediaControlsEventListener(mediaControlsEventListener)
                .mediaControlsPresenterFactory(presenterFactory)
                .mediaControlsVisibilityChangesListener(mediaControlsVisibilityChangesListener)
                .innovidVisibilityUseCase(innovidVisibilityUseCase)
                .build()
        // The plugin is bound only after build, so it receives the complete configuration.
        MediaControlsPlugin.bindPlugin(config)
    }

    fun bindBento(playerContext: VMNPlayerContext) {
        // Replaces whatever context the shared Bento instance held before, so the latest call
        // decides which player Bento reports on.
        bentoWrapper.bento.playerContext = playerContext
    }

    fun bindYoubora(playerContext: VMNPlayerContext, activity: Activity, accountCode: String) {
        // Unlike the other bindings, Youbora needs the host activity and the account code in
        // addition to the context.
        YouboraPlugin.bindPlugin(playerContext, activity, accountCode)
    }
}
