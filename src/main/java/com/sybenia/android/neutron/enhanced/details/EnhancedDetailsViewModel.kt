/*
 * Builds the details header state from one item. Property initializers run top to bottom, so
 * navEvent exists before the quick access strategy that writes to it, and disposables and both
 * button LiveData exist before init starts the first look-up. Each look-up decides the restart
 * button from the session playhead. Clicks on play, restart and back become navigation events and
 * reports.
 */
package com.sybenia.android.neutron.enhanced.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessStrategyFactoryProvider
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.tertiary.data.TertiaryDataViewModelDelegateFactory
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The enhanced details screen's header: the item's title, description and facts, its play
 * (quick access), restart, trailer and watchlist buttons, and where the screen goes next
 * ([navEvent]: the player, other details, back).
 */
class EnhancedDetailsViewModel @Inject constructor(
    private val universalItem: UniversalItem,
    quickAccessStrategyFactoryProvider: EnhancedQuickAccessStrategyFactoryProvider,
    tertiaryDataViewModelDelegateFactory: TertiaryDataViewModelDelegateFactory,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val videoSessionRepository: VideoSessionRepository,
    watchlistButtonViewModelDelegateFactory: WatchlistButtonViewModelDelegateFactory,
) : ViewModel(),
    RestartButtonViewModel,
    WatchlistButtonViewModel by watchlistButtonViewModelDelegateFactory.create(universalItem, true) as WatchlistButtonViewModel,
    TertiaryDataViewModel by tertiaryDataViewModelDelegateFactory.create() {

    val navEvent = SingleLiveEvent<DetailsNavDirection>()
    override val restartNavEvent = SingleLiveEvent<DetailsNavDirection>()

    val title: String? = universalItem.title
    val description: String? = universalItem.description

    /**
     * The callback turns the content the strategy finds into a navigation event; play clicks go
     * through the strategy's onButtonClick.
     */
    val quickAccessStrategy: QuickAccessStrategy =
        quickAccessStrategyFactoryProvider.quickAccessStrategy().create(universalItem, ::onQuickAccessContent)

    /**
     * A getter, so each read returns the strategy's own LiveData rather than a value held here.
     */
    val playButtonVisible: LiveData<Boolean> get() = quickAccessStrategy.buttonVisible

    /** The item model has no trailer link, so the trailer button stays hidden. */
    val trailerButtonVisible: LiveData<Boolean> = MutableLiveData(false)

    override val restartButtonVisible = MutableLiveData(false)

    /** Set once the header's data is shown (the quick access look-up has ended). */
    val titleLogoContainerReady = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        updateQuickAccessStrategy()
    }

    /** Looks up the quick access item again (after playback its progress, or the next episode, may have changed). */
    fun updateQuickAccessStrategy() {
        // Each call adds another subscription, and onCleared clears them all. Success and failure
        // both mark the header ready; failure also hides restart.
        disposables += quickAccessStrategy.loadQuickAccessData().subscribe({
            // restartableContent reads the found content and the session here, so restart
            // visibility follows the latest look-up.
            restartButtonVisible.value = restartableContent() != null
            titleLogoContainerReady.value = true
        }, {
            restartButtonVisible.value = false
            titleLogoContainerReady.value = true
        })
    }

    fun onPlayButtonClicked() {
        quickAccessStrategy.onButtonClick()
    }

    override fun onRestartButtonClicked() {
        // Does nothing when there is no started content, for example when the playhead is 0 or the
        // strategy is not the enhanced one.
        val content = restartableContent() ?: return
        enhancedDetailsReporter.onPlayFromBeginningClicked(content.toOldCoreModel())
        // Restart has its own event, separate from navEvent.
        restartNavEvent.value = DetailsNavDirection.VideoPlayerScreen(content)
    }

    fun onNativeBackPressed() {
        // Always reports that a previous screen exists before asking to go back.
        enhancedDetailsReporter.onBackPressed(hasPreviousScreen = true)
        navEvent.value = DetailsNavDirection.PreviousScreen
    }

    override fun onCleared() {
        // Disposes the look-ups first, then releases the watchlist delegate, then runs the base
        // cleanup.
        disposables.clear()
        clearWatchlistButtonViewModel()
        super.onCleared()
    }

    private fun onQuickAccessContent(content: QuickAccessContent) {
        // The when has no else branch, so every QuickAccessContent subtype needs a branch here.
        // One video goes to the video player, and a collection goes to the collection player.
        navEvent.value = when (content) {
            is QuickAccessContent.Video -> DetailsNavDirection.VideoPlayerScreen(content.modelToPlay)
            is QuickAccessContent.Collection -> DetailsNavDirection.CollectionPlayerScreen(content.modelsToPlay)
        }
    }

    /** The quick access item when the user has started it (so it can be played from its start). */
    private fun restartableContent(): UniversalItem? =
        (quickAccessStrategy as? EnhancedQuickAccessStrategy)?.foundContent
            ?.takeIf { videoSessionRepository.getSessionForMgId(it.mgid).playheadPosition > 0 }
}
