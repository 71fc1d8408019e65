/*
 * Declares TV player bindings that map interfaces onto implementations for playhead position,
 * plugin binders, error tracking, control reporting and control events. It also provides objects
 * whose implementation is chosen at creation time. The player config is derived from the initial
 * video item's type, and the up-next countdown from an optional app configuration value. The error
 * slate view model depends on whether the UVP player is enabled, and that same view model is what
 * the ErrorStateTracker binding resolves to.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.devsettings.StillWatchingDevSettings
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.ralleria.playplex.tv.player.internal.TvErrorSlateViewModelLegacy
import com.ralleria.playplex.tv.player.internal.TvErrorSlateViewModelUVP
import com.ralleria.playplex.tv.player.internal.reporting.TvPlayerScreenTracker
import com.ralleria.playplex.tv.player.internal.reporting.TvPlayerScreenTrackerImpl
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventBus
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventBusImpl
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter
import com.ralleria.playplex.tv.player.internal.session.TvPlayerSessionManager
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.neutron.player.commons.upnextcountdown.ItemEndCountdown
import com.quadafen.android.neutron.player.commons.upnextcountdown.UpNextCountdown
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.playplex.video.config.TvPlayerPluginBinder
import com.quadafen.playplex.video.config.UvpPlayerInfo
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TvUiPlayerActivityRetainedModule {

    @Binds
    abstract fun bindCurrentPlayheadPositionProvider(tvPlayerSessionManager: TvPlayerSessionManager): PlayheadPositionProvider

    /**
     * TvPlayerPluginBinder fills both plugin binder interfaces; whether the two resolve to one
     * object depends on how TvPlayerPluginBinder itself is scoped.
     */
    @Binds
    abstract fun bindPlayerPluginActivityBinder(
        mobilePlayerPluginBinder: TvPlayerPluginBinder
    ): PlayerPluginActivityBinder

    @Binds
    abstract fun bindPlayerPluginBinderBase(
        mobilePlayerPluginBinder: TvPlayerPluginBinder
    ): PlayerPluginBinderBase

    /**
     * Any ErrorStateTracker request is answered by the ErrorSlateViewModel, so it follows the
     * UVP-or-legacy choice made in provideErrorSlateViewModel.
     */
    @Binds
    abstract fun bindErrorStateTracker(errorSlateViewModel: ErrorSlateViewModel): ErrorStateTracker

    @Binds
    abstract fun bindPlayerViewModelControlsReporter(impl: VideoReporter): PlayerViewModelControlsReporter

    /**
     * VideoControlsEventBusImpl backs three interfaces: the emitter, the bus and the
     * media-controls listener. They share state only if all three resolve to one instance, which
     * depends on the implementation's own scope.
     */
    @Binds
    abstract fun bindToEventsEmitter(impl: VideoControlsEventBusImpl): VideoControlsEventsEmitter

    @Binds
    abstract fun bindToEventBus(impl: VideoControlsEventBusImpl): VideoControlsEventBus

    @Binds
    abstract fun bindMediaControlsEventListener(impl: VideoControlsEventBusImpl): MediaControlsEventListener

    @Binds
    abstract fun bindTvPlayerScreenTracker(impl: TvPlayerScreenTrackerImpl): TvPlayerScreenTracker

    @Binds
    abstract fun bindStillWatchingDevSettings(tvDevSettings: TvDevSettings): StillWatchingDevSettings


    companion object {
        /**
         * blockingGet waits on the calling thread until the initial video item arrives, so
         * building this config can stall injection. An error from that source is thrown here
         * instead of a config being returned.
         */
        @Provides
        fun providePlayerConfig(
            initialVideoItemProvider: InitialVideoItemProvider,
            playerConfigFactory: PlayerConfigFactory
        ): PlayerConfig {
            return playerConfigFactory.createFor(
                initialVideoItemProvider.initialVideoItem.blockingGet().videoType
            )
        }

        @Provides
        fun provideUpnextCountdown(
            tvPlayer: TvPlayer,
            appConfigurationHolder: ReferenceHolder<AppConfiguration>
        ): UpNextCountdownProvider {
            // A non-null upNextCountdownValue, for example 10, selects an UpNextCountdown built
            // with that 10; null falls back to ItemEndCountdown, which takes only the position
            // provider.
            val duration = appConfigurationHolder.get().upNextCountdownValue
            return if (duration != null)
                // The player supplies the playhead position here, not the TvPlayerSessionManager
                // bound as PlayheadPositionProvider above. The cast throws ClassCastException
                // during injection if the TvPlayer instance does not implement that interface.
                UpNextCountdown(tvPlayer as PlayheadPositionProvider, duration)
            else
                ItemEndCountdown(tvPlayer as PlayheadPositionProvider)
        }

        @Provides
        fun provideErrorSlateViewModel(
            uvpPlayerInfo: UvpPlayerInfo,
            maxStreamsReachedReporter: MaxStreamsReachedReporter,
            playerContent: PlayerContent
        ): ErrorSlateViewModel =
            if (uvpPlayerInfo.uvpPlayerEnabled) {
                TvErrorSlateViewModelUVP(
                    maxStreamsReachedReporter,
                    playerContent
                )
            } else {
                TvErrorSlateViewModelLegacy(
                    maxStreamsReachedReporter,
                    playerContent
                )
            }
    }
}
