/*
 * Builds the view model for one home-screen content row by switching on the row's card type. Five
 * types get a home-specific implementation assembled here from the row's data source, layout spec,
 * header, flags, item spec and module, plus injected collaborators. Every other type is handed to
 * the shared content grid view model factory. The executor, paged list factory, scroll data
 * handler and card factories are passed as the same instances to every row built, while spacing
 * decorations and module delegates are created fresh on each call.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import android.content.res.Resources
import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegateFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegateFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegateFactory
import com.sybenia.shared.android.recyclerview.decoration.GridSpacingItemDecoration
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter
import com.ralleria.android.neutron.images.domain.usecases.CreateModifiedImageUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterContentGridViewModelImpl
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedContentGridViewModelImpl
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedItemViewModelFactory
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.EnhancedHomeContentGridViewModelImpl
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModelFactory
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TVSpotlightMultipleContentGridViewModelImpl
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModelFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.getRecyclerViewOrientation
import javax.inject.Inject

/**
 * Holds no per-row state of its own: every field is an injected collaborator forwarded unchanged
 * into the view models that create returns. Some fields reach only one branch, such as the promo
 * item use case for single spotlight rows or the character navigation reporter for character rows.
 */
internal class HomeContentGridViewModelFactory @Inject constructor(
    private val resources: Resources,
    private val cardViewModelFactory: ContentGridCardViewModelFactory,
    private val enhancedFeaturedItemViewModelFactory: EnhancedFeaturedItemViewModelFactory,
    private val enhancedItemViewModelFactory: TvEnhancedModuleItemViewModelFactory,
    private val spotlightSingleItemViewModelFactory: TvSpotlightSingleItemViewModelFactory,
    private val pagedListFactory: PagedListFactory,
    private val accessibilityTextUtils: AccessibilityTextUtils,
    private val spotlightMultipleDelegateFactory: SpotlightMultipleModuleViewModelDelegateFactory,
    private val enhancedFeaturedDelegateFactory: EnhancedFeaturedModuleViewModelDelegateFactory,
    private val spotlightSingleDelegateFactory: SpotlightSingleModuleViewModelDelegateFactory,
    private val contentGridViewModelFactory: ContentGridViewModelFactory,
    private val scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val characterNavigationReporter: CharacterNavigationReporter,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val cancellableExecutor: CancellableExecutor,
    private val createModifiedImageUrlUseCase: CreateModifiedImageUrlUseCase,
    private val moduleCarouselViewHeightProvider: ModuleCarouselViewHeightProvider
) {
    /**
     * Silences the static-analysis length warning for create, which is long only because each
     * constructor call lists its arguments. create returns a new view model on every call and
     * passes rowId through unchanged. The two callbacks are used only by branches that build a
     * module delegate, so rows of other types never invoke them.
     */
    @Suppress("LongMethod")
    fun create(
        contentGrid: ContentGrid,
        rowId: Int,
        onNavDirection: (HomeNavDirection) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit
    ): ContentGridViewModel {
        // Dispatches on cardType alone. The else branch forwards only the grid and rowId, so
        // onNavDirection and onModuleCardActionError are dropped for any type without its own
        // branch. Positional argument order differs between constructors: the featured and single
        // spotlight ones take layoutSpec before rowId and header after the factories. Reorder
        // arguments only against the matching constructor.
        return when (contentGrid.cardType) {
            // Featured rows are the only type given onModuleCardActionError, through a delegate
            // built for this row's module, and they get no spacing decoration from here.
            ContentGridCardType.ENHANCED_FEATURED -> EnhancedFeaturedContentGridViewModelImpl(
                resources,
                contentGrid.dataSource,
                contentGrid.layoutSpec,
                rowId,
                pagedListFactory,
                cardViewModelFactory,
                enhancedFeaturedItemViewModelFactory,
                contentGrid.header,
                contentGrid.flags,
                contentGrid.itemSpec,
                accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                viewModelDelegate = enhancedFeaturedDelegateFactory.create(
                    module = contentGrid.module,
                    onNavDirection = onNavDirection,
                    onModuleCardActionError = onModuleCardActionError
                ),
                cancellableExecutor = cancellableExecutor
            )
            // Enhanced home rows get no module delegate and no callbacks, but they do get the
            // carousel height provider. Their item spacing comes from a grid decoration sized by
            // the enhanced detail card padding, using the layout spec's span count and its
            // orientation converted to the RecyclerView constant.
            ContentGridCardType.ENHANCED_HOME -> EnhancedHomeContentGridViewModelImpl(
                resources,
                contentGrid.dataSource,
                contentGrid.header,
                contentGrid.layoutSpec,
                contentGrid.flags,
                GridSpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.content_grid_enhanced_detail_card_padding),
                    contentGrid.layoutSpec.spanCount,
                    contentGrid.layoutSpec.orientation.getRecyclerViewOrientation()
                ),
                rowId,
                pagedListFactory,
                cardViewModelFactory,
                enhancedItemViewModelFactory,
                contentGrid.cardType,
                contentGrid.itemSpec,
                accessibilityTextUtils = accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                cancellableExecutor = cancellableExecutor,
                moduleCarouselViewHeightProvider = moduleCarouselViewHeightProvider
            )
            // Multiple spotlight rows reuse the enhanced item view model factory also given to
            // enhanced home rows, add the image URL use case and space items with the spotlight
            // padding dimension. Their delegate receives onNavDirection but not the card-action
            // error callback.
            ContentGridCardType.SPOTLIGHT_MULTIPLE -> TVSpotlightMultipleContentGridViewModelImpl(
                resources,
                contentGrid.dataSource,
                contentGrid.header,
                contentGrid.layoutSpec,
                contentGrid.flags,
                GridSpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.content_grid_spotlight_detail_card_padding),
                    contentGrid.layoutSpec.spanCount,
                    contentGrid.layoutSpec.orientation.getRecyclerViewOrientation()
                ),
                rowId,
                pagedListFactory,
                cardViewModelFactory,
                enhancedItemViewModelFactory,
                createModifiedImageUrlUseCase,
                contentGrid.cardType,
                contentGrid.itemSpec,
                accessibilityTextUtils = accessibilityTextUtils,
                module = contentGrid.module,
                viewModelDelegate = spotlightMultipleDelegateFactory.create(
                    module = contentGrid.module,
                    onNavDirection = onNavDirection
                ),
                scrollDataHandler = scrollDataHandler,
                cancellableExecutor = cancellableExecutor
            )
            // Single spotlight rows get no spacing decoration here and use their own item view
            // model factory plus the promo item use case. Like multiple spotlight rows, they
            // forward only onNavDirection to their delegate.
            ContentGridCardType.SPOTLIGHT_SINGLE -> SpotlightSingleContentGridViewModelImpl(
                resources,
                contentGrid.dataSource,
                contentGrid.layoutSpec,
                rowId,
                pagedListFactory,
                cardViewModelFactory,
                spotlightSingleItemViewModelFactory,
                contentGrid.header,
                contentGrid.flags,
                contentGrid.itemSpec,
                accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                viewModelDelegate = spotlightSingleDelegateFactory.create(
                    module = contentGrid.module,
                    onNavDirection = onNavDirection
                ),
                getPromoItemUseCase = getPromoItemUseCase,
                cancellableExecutor = cancellableExecutor
            )
            // Character rows get no delegate and no callbacks, but they receive the character
            // navigation reporter, which no other branch gets. Their spacing uses the character
            // card padding dimension.
            ContentGridCardType.CHARACTER -> CharacterContentGridViewModelImpl(
                resources,
                contentGrid.dataSource,
                contentGrid.header,
                contentGrid.layoutSpec,
                contentGrid.flags,
                GridSpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.content_grid_character_card_padding),
                    contentGrid.layoutSpec.spanCount,
                    contentGrid.layoutSpec.orientation.getRecyclerViewOrientation()
                ),
                rowId,
                pagedListFactory,
                cardViewModelFactory,
                contentGrid.itemSpec,
                accessibilityTextUtils = accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                cancellableExecutor = cancellableExecutor,
                characterNavigationReporter = characterNavigationReporter
            )
            else -> contentGridViewModelFactory.create(
                contentGrid,
                rowId
            )
        }
    }
}
