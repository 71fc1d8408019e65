/*
 * Builds the TV card view model for one enhanced featured item. It combines injected watchlist,
 * carousel, card, auth, feature flag and dispatcher dependencies with callbacks that the caller
 * supplies on each call. The card width is derived once from the display and is shared by every
 * card this factory creates.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.playplex.tv.contentgrid.R
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import javax.inject.Inject

/**
 * Gets its dependencies through constructor injection, so one factory instance passes the same
 * dependency instances to every card it builds.
 */
internal class EnhancedFeaturedItemViewModelFactory @Inject constructor(
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    private val featuredCardActionFactory: FeaturedCardActionFactory,
    private val featuredCardDataFactory: FeaturedCardDataFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    displayInfo: DisplayInfo
) {
    /**
     * Gives the width left for a card after subtracting the side padding dimension and the peek
     * size dimension from the display width. For example, a 1920 px display with 100 px padding
     * and a 200 px peek gives 1620 px. The value is fixed at construction and does not follow
     * later display changes.
     */
    private val cardWidth = displayInfo.displayWidth -
        displayInfo.pxFromRes(R.dimen.content_grid_cards_padding_sides_for_side_nav) -
        displayInfo.pxFromRes(R.dimen.content_grid_featured_card_peek_size)

    /**
     * Returns a new view model on each call and converts the item to the older core model first.
     * The action callback is passed on as the navigation handler, and id stays null unless the
     * caller gives one.
     */
    fun create(
        id: Int? = null,
        universalItem: UniversalItem,
        onFeaturedCardAction: (FeaturedCardAction) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit,
        onItemFocusChanged: (Boolean, PositionInfo) -> Unit
    ): ItemViewModel = TvEnhancedFeaturedItemViewModel(
        id = id,
        coreModel = universalItem.toOldCoreModel(),
        featuredCarouselOperations = featuredCarouselOperations,
        onFeaturedNavigation = onFeaturedCardAction,
        onModuleCardActionError = onModuleCardActionError,
        onItemFocusChanged = onItemFocusChanged,
        updateWatchlistPresenceUseCase = updateWatchlistPresenceUseCase,
        observeWatchlistPresenceUseCase = observeWatchlistPresenceUseCase,
        cardWidth = cardWidth,
        featuredCardActionFactory = featuredCardActionFactory,
        featuredCardDataFactory = featuredCardDataFactory,
        featureFlagValueProvider = featureFlagValueProvider,
        authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
        dispatcherProvider = dispatcherProvider
    )
}
