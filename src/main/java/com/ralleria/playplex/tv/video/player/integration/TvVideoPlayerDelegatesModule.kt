/*
 * Maps each player-facing interface to its implementation in the activity-retained component.
 * Injection points in the player and in its screens therefore resolve to those classes for as long
 * as that component lives. Where an implementation is itself activity-retained scoped, every
 * injection point shares one instance that survives configuration changes.
 */
package com.ralleria.playplex.tv.video.player.integration

import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolderImpl
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.video.player.internal.AudioManagerWrapperImpl
import com.ralleria.playplex.tv.video.player.internal.MediaControlsClientControllerImpl
import com.ralleria.playplex.tv.video.player.internal.PlayerAdsDelegateImpl
import com.ralleria.playplex.tv.video.player.internal.TimeTrackerDelegateImpl
import com.ralleria.playplex.tv.video.player.internal.events.VideoPlayerEventHandlerImpl
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * The TV player's delegates, audio focus and controls state; the event handler also serves as
 * the screen's video player event bus. Also what the player screens ask of the player: the mgid
 * it plays and the current track selection.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class TvVideoPlayerDelegatesModule {
    /**
     * TimeTrackerDelegateImpl is activity-retained scoped, so the watched-time total it
     * accumulates is kept across a rotation.
     */
    @Binds
    abstract fun bindTimeTrackerDelegate(impl: TimeTrackerDelegateImpl): TimeTrackerDelegate

    @Binds
    abstract fun bindPlayerAdsDelegate(impl: PlayerAdsDelegateImpl): PlayerAdsDelegate

    @Binds
    abstract fun bindVideoPlayerEventHandler(impl: VideoPlayerEventHandlerImpl): VideoPlayerEventHandler

    /**
     * This binding and the handler binding above both resolve to VideoPlayerEventHandlerImpl. That
     * class is activity-retained scoped, so the handler the player calls and the bus the screens
     * subscribe to are one object. Because of that, callbacks pushed in as the handler come out as
     * events on the bus.
     */
    @Binds
    abstract fun bindVideoPlayerEventBus(impl: VideoPlayerEventHandlerImpl): VideoPlayerEventBus

    @Binds
    abstract fun bindAudioManagerWrapper(impl: AudioManagerWrapperImpl): AudioManagerWrapper

    /**
     * Binds only aliases the interface. Dagger still has to be able to construct
     * PlayerMgidUseCaseImpl itself, and whether it is shared depends on that class's own scope.
     */
    @Binds
    abstract fun bindPlayerMgidUseCase(impl: PlayerMgidUseCaseImpl): PlayerMgidUseCase

    @Binds
    abstract fun bindCurrentTrackSelectionHolder(impl: CurrentTrackSelectionHolderImpl): CurrentTrackSelectionHolder

    /**
     * The controls controller is activity-retained scoped. Its enabled, picture-in-picture and
     * visibility state therefore outlive a configuration change of the activity.
     */
    @Binds
    abstract fun bindMediaControlsClientController(impl: MediaControlsClientControllerImpl): MediaControlsClientController
}
