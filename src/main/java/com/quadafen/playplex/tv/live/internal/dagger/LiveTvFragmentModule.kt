/*
 * Dagger module that supplies the live TV screen with objects tied to its fragment.
 * getObservableLifecycle links a new ObservableLifecycle to the injected fragment.
 * provideLiveTvViewModel takes that lifecycle by its qualifier, builds LiveTvViewModel from the
 * injected collaborators and passes the result through observe. None of the provider methods is
 * scoped, so Dagger calls them again on each request.
 */
package com.quadafen.playplex.tv.live.internal.dagger

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory
import com.sybenia.shared.android.util.lifecycle.ObservableLifecycle
import com.sybenia.shared.android.util.lifecycle.linkedTo
import com.sybenia.shared.android.util.lifecycle.observe
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel
import com.quadafen.playplex.tv.live.internal.LiveTvViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The lifecycle binding and the playhead provider binding share this qualifier. Dagger keys each
 * binding on its type plus its name, so the two don't collide, and a consumer must use this same
 * name to receive either one.
 */
private const val FRAGMENT_LIFECYCLE = "LIFECYCLE_FRAGMENT"

@Module
class LiveTvFragmentModule {

    @Provides
    @Named(FRAGMENT_LIFECYCLE)
    fun provideCurrentPlayheadPositionProvider(): PlayheadPositionProvider = object : PlayheadPositionProvider {
        // Both fields start at 0 and nothing in this object writes them, so both getters return 0.
        private var currentPositionMillis: Long = 0
        private var remainingTimeMillis: Long = 0
        override fun getCurrentPositionMillis(): Long = currentPositionMillis
        override fun getRemainingTimeMillis(): Long = remainingTimeMillis
    }

    @Provides
    @Named(FRAGMENT_LIFECYCLE)
    fun getObservableLifecycle(fragment: Fragment): ObservableLifecycle =
        ObservableLifecycle().linkedTo(fragment)

    @Provides
    fun provideLiveTvViewModel(
        @Named(FRAGMENT_LIFECYCLE) lifecycle: ObservableLifecycle,
        getLiveTvListUseCase: GetLiveTvListUseCase,
        liveTvAuthViewModel: LiveTvAuthViewModel,
        exceptionHandler: BaseExceptionHandler,
        streamCardsViewModelFactory: StreamCardViewModelFactory,
        tvPlayer: TvPlayer,
        videoPlayerEventBus: VideoPlayerEventBus,
        videoItemCreator: VideoItemCreator,
        currentTrackSelectionHolder: CurrentTrackSelectionHolder,
        playerMgidUseCase: PlayerMgidUseCase
    ): LiveTvViewModel = LiveTvViewModel(
        tvPlayer,
        videoPlayerEventBus,
        getLiveTvListUseCase,
        exceptionHandler,
        streamCardsViewModelFactory,
        videoItemCreator,
        liveTvAuthViewModel,
        currentTrackSelectionHolder,
        playerMgidUseCase
    ).observe(lifecycle)

}
