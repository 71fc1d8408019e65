/*
 * Adapts the shared enhanced featured card model to the TV data-binding recycler. The constructor
 * converts the core model into a universal item, fixes the 16:9 aspect ratio and the show-logo
 * image type, and passes every other dependency to the parent unchanged. On the ItemViewModel
 * side, the class supplies the layout and binding variable and maps bind and unbind onto the
 * parent's bound hooks. It also decides when two items count as the same item and when they have
 * the same content.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleItemViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R

class TvEnhancedFeaturedItemViewModel(
    val id: Int? = null,
    coreModel: CoreModel,
    featuredCarouselOperations: FeaturedCarouselOperations,
    onFeaturedNavigation: (FeaturedCardAction) -> Unit,
    onModuleCardActionError: (ModuleCardActionError) -> Unit,
    private val onItemFocusChanged: (Boolean, PositionInfo) -> Unit,
    updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    val cardWidth: Int,
    featuredCardActionFactory: FeaturedCardActionFactory,
    featuredCardDataFactory: FeaturedCardDataFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    dispatcherProvider: CoroutineDispatcherProvider
) : EnhancedFeaturedModuleItemViewModel(
    universalItem = coreModel.toUniversalItem(),
    aspectRatio = AspectRatio.ASPECT_RATIO_16X9,
    imageUsageType = ImageUsageType.SHOW_LOGO,
    featureFlagValueProvider = featureFlagValueProvider,
    updateWatchlistPresenceUseCase = updateWatchlistPresenceUseCase,
    observeWatchlistPresenceUseCase = observeWatchlistPresenceUseCase,
    featuredCarouselOperations = featuredCarouselOperations,
    featuredCardActionFactory = featuredCardActionFactory,
    featuredCardDataFactory = featuredCardDataFactory,
    authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
    onFeaturedNavigation = onFeaturedNavigation,
    onModuleCardActionError = onModuleCardActionError,
    dispatcherProvider = dispatcherProvider,
), ItemViewModel {

    // Every card of this type uses the same layout, with the whole model exposed through its
    // viewModel binding variable.
    override val layoutId = R.layout.enhanced_featured_card
    override val variableId = BR.viewModel

    // Passes the card's focus state and position straight to the callback given at construction;
    // nothing is stored here.
    fun onFocusChanged(hasFocus: Boolean, positionInfo: PositionInfo) {
        onItemFocusChanged(hasFocus, positionInfo)
    }

    // Bind and unbind from the recycler map onto the parent's onBound and onUnbound hooks.
    override fun onBind() {
        super.onBound()
    }

    override fun onUnbind() {
        super.onUnbound()
    }

    // With a non-null id, identity depends on the id alone. Another
    // TvEnhancedFeaturedItemViewModel with id 7 matches id 7 whatever its content, while one with
    // a null id never matches. A null id on this item falls back to the ItemViewModel default.
    override fun isTheSameAs(other: ItemViewModel): Boolean = id?.let {
        other is TvEnhancedFeaturedItemViewModel && it == other.id
    } ?: super<ItemViewModel>.isTheSameAs(other)

    // Content matches only between two cards of this type, and then only when the inherited
    // content check also passes.
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean =
        other is TvEnhancedFeaturedItemViewModel && super.hasTheSameContentAs(other)
}
