/*
 * Rebuilds the card data from the item, ratio, image use, watchlist flag and current presence
 * whenever the presence or the auth state changes, and pushes it into one LiveData. Each onBound
 * adds new subscriptions, so calls must pair with onUnbound. onUnbound clears those subscriptions
 * and cancels running watchlist updates but leaves the scope usable for the next bind. Presence
 * arrives through Rx on the main thread, while updates run in a main-dispatcher coroutine that
 * waits on the Rx completion on the IO dispatcher.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A card of the featured carousel. Its buttons play the item or open its details (through
 * [onFeaturedNavigation]) and add it to or remove it from the watchlist; a failed watchlist change
 * goes to [onModuleCardActionError]. While bound, [cardData] follows the item's watchlist presence
 * and the auth state.
 */
abstract class EnhancedFeaturedModuleItemViewModel(
    val universalItem: UniversalItem,
    private val aspectRatio: AspectRatio,
    private val imageUsageType: ImageUsageType,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    private val featuredCardActionFactory: FeaturedCardActionFactory,
    private val featuredCardDataFactory: FeaturedCardDataFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val onFeaturedNavigation: (FeaturedCardAction) -> Unit,
    private val onModuleCardActionError: (ModuleCardActionError) -> Unit,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    /**
     * Read once at construction; a later flag change does not reach an existing card.
     */
    private val watchlistEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST)
    /**
     * Starts false, so the first card data shows the item as absent until the presence stream
     * answers.
     */
    private var isInWatchlist = false
    private val disposables = CompositeDisposable()
    /**
     * With a SupervisorJob, one failed child leaves the scope running, and cancelChildren in
     * onUnbound keeps it open for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    /**
     * Runs createCardData during construction, so it must stay below the fields it reads; placed
     * above them, it would see their defaults.
     */
    private val _cardData = MutableLiveData(createCardData())
    /**
     * The same instance as _cardData.
     */
    val cardData: MutableLiveData<FeaturedCardData> = _cardData

    fun onBound() {
        // Presence is only observed when the flag is on and the item can be listed; otherwise
        // isInWatchlist keeps its last value.
        if (watchlistEnabled && featuredCarouselOperations.canAddToWatchlist(universalItem)) {
            disposables += observeWatchlistPresenceUseCase.executeRx(universalItem.mgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}) { presence ->
                    isInWatchlist = presence is WatchlistPresence.Added
                    _cardData.value = createCardData()
                }
        }
        // Subscribed on every bind, even with the watchlist off; each auth change rebuilds the
        // card with the current isInWatchlist.
        disposables += authCheckInfoSharedStatePublisher.authCheckInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _cardData.value = createCardData() }
    }

    fun onUnbound() {
        // clear rather than dispose, so the composite accepts new subscriptions on the next
        // onBound.
        disposables.clear()
        // Cancels pending watchlist updates; once withContext returns into a cancelled coroutine
        // it throws, so that result is not applied to the card.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * The factory decides what the primary button does for this item, and the action goes straight
     * to the navigation callback.
     */
    fun onPrimaryButtonClicked(positionInfo: PositionInfo, cardName: String) =
        onFeaturedNavigation(featuredCardActionFactory.createPrimaryAction(universalItem))

    fun onSecondaryButtonClicked(positionInfo: PositionInfo, cardName: String) =
        onFeaturedNavigation(featuredCardActionFactory.createSecondaryAction(universalItem))

    fun onMoreInfoButtonClicked(positionInfo: PositionInfo) =
        onFeaturedNavigation(FeaturedCardAction.ShowDetails(universalItem))

    /** Adds the item to the watchlist, or removes it when it is there. */
    fun onWatchListClicked(positionInfo: PositionInfo) {
        // Decided from the state at click time: with isInWatchlist false, add is true. The state
        // only flips once the update succeeds.
        val add = !isInWatchlist
        scope.launch {
            try {
                // blockingAwait holds an IO thread until the Rx completable ends, and rethrows its
                // error into the catch below.
                withContext(dispatcherProvider.io()) { updateWatchlistPresenceUseCase.executeRx(universalItem.mgid, add).blockingAwait() }
                // Back on the main dispatcher after withContext, so the state and LiveData change
                // on the main thread.
                isInWatchlist = add
                _cardData.value = createCardData()
            } catch (cancellation: CancellationException) {
                // Rethrown because CancellationException is an Exception; without this, the next
                // catch would report a cancellation from onUnbound as a failed update.
                throw cancellation
            } catch (error: Exception) {
                // The state and card stay unchanged; only the callback learns of the failure.
                onModuleCardActionError(ModuleCardActionError(universalItem, error))
            }
        }
    }

    private fun createCardData(): FeaturedCardData =
        featuredCardDataFactory.create(universalItem, aspectRatio, imageUsageType, isInWatchlist, watchlistEnabled)
}
