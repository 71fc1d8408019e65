/*
 * Provides the still-watching prompt and the playback handling, picking behaviour by whether the
 * initial video item is live. The reporter and the reporting event handler interfaces are bound to
 * their implementations. Both factory methods read the initial item on their own, so each one
 * waits for it while the graph is being built.
 */
package com.ralleria.android.neutron.stillwatching.dagger

import com.ralleria.android.neutron.modulesapi.player.PlayPauseController
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.stillwatching.internal.PlaybackManipulation
import com.ralleria.android.neutron.stillwatching.internal.PlaybackManipulationLive
import com.ralleria.android.neutron.stillwatching.internal.PlaybackManipulationVOD
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingConfig
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingPrompt
import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporter
import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporterImpl
import com.ralleria.android.neutron.stillwatching.reporting.event.StillWatchingReportingEventHandler
import com.ralleria.android.neutron.stillwatching.reporting.event.StillWatchingReportingEventHandlerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class StillWatchingOverlayViewModelModule {

    @Binds
    abstract fun bindStillWatchingEvent(impl: StillWatchingReportingEventHandlerImpl): StillWatchingReportingEventHandler

    @Binds
    abstract fun bindStillWatchingReporter(impl: StillWatchingReporterImpl): StillWatchingReporter

    companion object {

        @Provides
        fun provideStillWatchingPrompt(
            initialVideoItemProvider: InitialVideoItemProvider,
            stillWatchingConfig: StillWatchingConfig,
            playerContent: PlayerContent,
            videoPlayerEventBus: VideoPlayerEventBus,
        ): StillWatchingPrompt {
            // blockingGet holds the injecting thread until the initial item is available, so this
            // provider must not run where blocking is not allowed.
            val contentIsNonLive = !initialVideoItemProvider.initialVideoItem.blockingGet().isLive
            // Extra time of the next content is only counted for non-live content; for live
            // content the flag is false.
            return StillWatchingPrompt(
                stillWatchingConfig = stillWatchingConfig,
                playerContent = playerContent,
                includeExtraTimeOfNextContent = contentIsNonLive,
                videoPlayerEventBus = videoPlayerEventBus
            )
        }

        @Provides
        fun providePlaybackManipulation(
            initialVideoItemProvider: InitialVideoItemProvider,
            playPauseController: PlayPauseController
        ): PlaybackManipulation {
            // Read again here rather than shared with the prompt provider, because each provider
            // method runs on its own.
            val contentIsNonLive = !initialVideoItemProvider.initialVideoItem.blockingGet().isLive
            // Non-live content gets a handler that holds the PlayPauseController; live content
            // gets the object PlaybackManipulationLive, which takes no controller.
            return when {
                contentIsNonLive -> PlaybackManipulationVOD(playPauseController)
                else -> PlaybackManipulationLive
            }
        }
    }
}
