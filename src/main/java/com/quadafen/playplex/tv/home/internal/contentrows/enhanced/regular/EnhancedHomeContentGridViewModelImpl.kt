/*
 * A home-screen content grid row that keeps the base grid's paging and event plumbing but builds
 * enhanced module cards in place of legacy cards. It turns off fading, adds side-nav start padding
 * and picks a row alignment offset from the module's cell size and aspect ratio. For each item,
 * buildCard asks TvEnhancedModuleItemViewModelFactory for the card and also builds a legacy
 * details card view model for the same item. The card's click and focus callbacks come back
 * through this row to the base itemEventListener with that details view model. Icon data comes
 * from an EnhancedModuleViewModelImpl built on the same module.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModelImpl
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl
import com.ralleria.playplex.tv.contentgrid.internal.NonFadableModule
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec

/**
 * legacyCardViewModelFactory goes to the base class and is also kept here, because buildCard still
 * needs it for the details view model that travels with each event.
 */
internal class EnhancedHomeContentGridViewModelImpl(
    resources: Resources,
    initialDataSource: String,
    gridHeader: ContentGridHeader,
    layoutSpec: ContentGridLayoutSpec,
    flags: ContentGridFlags,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    private val legacyCardViewModelFactory: ContentGridCardViewModelFactory,
    private val cardViewModelFactory: TvEnhancedModuleItemViewModelFactory,
    cardType: ContentGridCardType,
    itemSpec: ContentGridItemSpec,
    variableId: Int = BR.viewModel,
    layoutId: Int = R.layout.enhanced_home_content_grid,
    accessibilityTextUtils: AccessibilityTextUtils,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    cancellableExecutor: CancellableExecutor,
    moduleCarouselViewHeightProvider: ModuleCarouselViewHeightProvider,
) : ContentGridViewModelImpl(
    resources,
    initialDataSource,
    gridHeader,
    layoutSpec,
    flags,
    itemDecoration,
    rowId,
    pagedListFactory,
    legacyCardViewModelFactory,
    cardType,
    itemSpec,
    variableId = variableId,
    layoutId = layoutId,
    accessibilityTextUtils = accessibilityTextUtils,
    module = module,
    scrollDataHandler = scrollDataHandler,
    cancellableExecutor = cancellableExecutor,
),
    NonFadableModule,
    EnhancedModuleViewModel {

    /**
     * Zero fade duration fits the NonFadableModule marker, so the row shows without an animated
     * fade.
     */
    override val fadeDuration: Long = 0L

    /**
     * Built once from the same module; icon and iconVisible read through it on every access.
     */
    private val enhancedModuleViewModel = EnhancedModuleViewModelImpl(module)

    /**
     * Start padding leaves room for the side navigation, read once from resources at construction.
     */
    override val recyclerViewPaddingStart: Int =
        resources.getDimensionPixelSize(R.dimen.content_grid_cards_padding_sides_for_side_nav)

    /**
     * Declared without an initializer; the init block below assigns it before construction ends.
     */
    override var alignmentOffset: Int

    /**
     * The offset is chosen by cell size first, then by aspect ratio. Only Standard or Large
     * combined with 16X9 or 2X3 get an enhanced offset. Every other case uses the grid library's
     * default row offset. For example, Large with 2X3 gives enhanced_large_2X3_row_offset, and
     * Standard with any other ratio gives the default.
     */
    init {
        alignmentOffset = resources.getDimensionPixelSize(
            when (module.parameters.cellSize) {
                CellSize.Standard -> {
                    when (module.parameters.aspectRatio) {
                        AspectRatio.ASPECT_RATIO_16X9 -> R.dimen.content_grid_enhanced_standard_16X9_row_offset
                        AspectRatio.ASPECT_RATIO_2X3 -> R.dimen.content_grid_enhanced_standard_2X3_row_offset
                        else -> com.ralleria.playplex.tv.contentgrid.R.dimen.content_grid_default_row_offset
                    }
                }
                CellSize.Large -> {
                    when (module.parameters.aspectRatio) {
                        AspectRatio.ASPECT_RATIO_16X9 -> R.dimen.content_grid_enhanced_large_16X9_row_offset
                        AspectRatio.ASPECT_RATIO_2X3 -> R.dimen.content_grid_enhanced_large_2X3_row_offset
                        else -> com.ralleria.playplex.tv.contentgrid.R.dimen.content_grid_default_row_offset
                    }
                }
                else -> com.ralleria.playplex.tv.contentgrid.R.dimen.content_grid_default_row_offset
            }
        )
    }

    /**
     * Read once from the height provider for this module when the row is constructed, then held as
     * a fixed value.
     */
    val recyclerViewHeight: Int =
        moduleCarouselViewHeightProvider.provideHeightFor(module)

    override val icon: Int?
        get() = enhancedModuleViewModel.icon

    override val iconVisible: Boolean
        get() = enhancedModuleViewModel.iconVisible

    /**
     * One details view model is made per card, and both callbacks capture it. Click and focus
     * events for a card therefore report that same instance to the listener.
     */
    override fun buildCard(index: Int, universalItem: UniversalItem): ItemViewModel {
        val detailsCardViewModel = legacyCardViewModelFactory.createDetailsForEnhanced(universalItem)
        return cardViewModelFactory.create(
            module,
            universalItem,
            { cardClickAction ->
                onItemClicked(
                    cardClickAction.positionInfo,
                    cardClickAction.displayedImage,
                    detailsCardViewModel
                )
            },
            { _, positionInfo, hasFocus ->
                onItemFocusChanged(
                    positionInfo,
                    hasFocus,
                    detailsCardViewModel
                )
            }
        )
    }

    /**
     * Forwards the click with the item index from positionInfo, the row's current dataSource, the
     * module and the image the card showed. Nothing happens while itemEventListener is null.
     */
    private fun onItemClicked(
        positionInfo: PositionInfo,
        displayedImage: Image?,
        detailsViewModel: DetailCardViewModel
    ) {
        itemEventListener?.onItemClicked(
            positionInfo.itemIndex,
            detailsViewModel as ItemViewModel,
            dataSource,
            module,
            displayedImage
        )
    }

    /**
     * Focus events carry rowId and a fixed default background colour, so enhanced rows never send
     * an item-specific background. Nothing is sent while no listener is set.
     */
    private fun onItemFocusChanged(
        positionInfo: PositionInfo,
        hasFocus: Boolean,
        detailsViewModel: DetailCardViewModel
    ) {
        itemEventListener?.onFocusChange(
            rowId,
            positionInfo.itemIndex,
            hasFocus,
            detailsViewModel as ItemViewModel,
            ContentGridBackground.Color(R.color.defaultbackground)
        )
    }
}
