/*
 * Wires the TV video player into the activity-retained Dagger component. It binds the player,
 * controller, event bus, delegate and media-controls interfaces to their implementations. It also
 * provides a VMNVideoPlayer by asking PlayerContextWrapper to build one.
 */
package com.ralleria.playplex.tv.video.player.integration

import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.ralleria.android.neutron.modulesapi.player.PlayPauseController
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBusNotifier
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController
import com.ralleria.playplex.tv.video.player.internal.TvPlayerImpl
import com.ralleria.playplex.tv.video.player.internal.VideoControllerImpl
import com.ralleria.playplex.tv.video.player.internal.VideoPlayerPlaybackControllerImpl
import com.ralleria.playplex.tv.video.player.internal.events.PlayerMediaEventBusImpl
import com.ralleria.playplex.video.delegates.PlayerDelegatesManager
import com.ralleria.playplex.video.delegates.PlayerDelegatesManagerImpl
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.api.VMNVideoPlayer

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TvVideoPlayerActivityRetainedModule {

    /**
     * This chains to bindTvPlayer, so PlayPauseController resolves through TvPlayer to
     * TvPlayerImpl.
     */
    @Binds
    abstract fun bindsPlayPauseController(tvPlayer: TvPlayer): PlayPauseController

    @Binds
    abstract fun bindTvPlayer(impl: TvPlayerImpl): TvPlayer

    @Binds
    abstract fun bindVideoController(impl: VideoControllerImpl): VideoController

    @Binds
    abstract fun bindVideoPlayerPlaybackController(impl: VideoPlayerPlaybackControllerImpl): VideoPlayerPlaybackController

    /**
     * PlayerMediaEventBusImpl also backs the notifier below. The two share one instance, as that
     * class is scoped to the retained component.
     */
    @Binds
    abstract fun bindPlayerMediaEventBus(impl: PlayerMediaEventBusImpl): PlayerMediaEventBus

    @Binds
    abstract fun bindPlayerMediaEventBusNotifier(impl: PlayerMediaEventBusImpl): PlayerMediaEventBusNotifier

    @Binds
    abstract fun bindPlayerDelegatesManager(impl: PlayerDelegatesManagerImpl): PlayerDelegatesManager

    /**
     * PlayerContextWrapper serves as the media-controls plugin provider and also as the player
     * factory used below.
     */
    @Binds
    abstract fun bindMediaControlsPluginProvider(impl: PlayerContextWrapper): MediaControlsPluginProvider

    companion object {

        /**
         * This method has no scope annotation, so Dagger calls buildNewPlayer again for each
         * request for a VMNVideoPlayer.
         */
        @Provides
        fun provideVMNVideoPlayer(playerContextWrapper: PlayerContextWrapper): VMNVideoPlayer {
            return playerContextWrapper.buildNewPlayer()
        }
    }
}
