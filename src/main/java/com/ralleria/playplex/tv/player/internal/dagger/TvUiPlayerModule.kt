/*
 * Wires the TV player's implementations to shared player interfaces. Abstract @Binds methods alias
 * each interface to a concrete class, so requests for PlayerControlsReporter,
 * GetLastWatchedPlayheadUseCase, VideoItemCreator or MediaSessionPendingIntentProvider receive
 * those classes. The intent factory is built in the companion with @Provides and receives
 * whichever VideoItemCreator the graph binds, which here is TvNeutronVideoItemCreator.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import com.sybenia.android.neutron.player.commons.api.playhead.GetLastWatchedPlayheadUseCase
import com.ralleria.android.neutron.commons.reports.player.PlayerControlsReporterImpl
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.playplex.tv.player.internal.navigation.TvPlayerIntentFactoryImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import com.ralleria.playplex.tv.player.internal.session.GetSavedPlayheadPositionUseCase
import com.ralleria.playplex.tv.player.internal.voice.MediaSessionPendingIntentProviderImpl
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionPendingIntentProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TvUiPlayerModule {

    @Binds
    abstract fun bindPlayerControlsReporter(impl: PlayerControlsReporterImpl): PlayerControlsReporter

    @Binds
    abstract fun bindGetLastWatchedPlayheadUseCase(impl: GetSavedPlayheadPositionUseCase): GetLastWatchedPlayheadUseCase

    @Binds
    abstract fun bindVideoItemCreator(tvNeutronVideoItemCreator: TvNeutronVideoItemCreator): VideoItemCreator

    @Binds
    abstract fun bindMediaSessionPendingIntentProvider(pendingIntentProviderImpl: MediaSessionPendingIntentProviderImpl): MediaSessionPendingIntentProvider

    companion object {
        @Provides
        @JvmName("provideTvPlayerIntentFactory\$playplex_tv_ui_player_release")
        internal fun provideTvPlayerIntentFactory(videoItemCreator: VideoItemCreator): PlayerIntentFactory {
            return TvPlayerIntentFactoryImpl(videoItemCreator)
        }
    }
}
