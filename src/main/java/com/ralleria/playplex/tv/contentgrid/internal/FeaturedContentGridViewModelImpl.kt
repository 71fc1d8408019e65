/*
 * Featured variant of the row. It fixes the FEATURED card type and the featured layout, uses its
 * own alignment offset and is marked NonFadableModule. Each non-empty load sets the navigation
 * dots count. Focus changes send the listener a background built from the focused item's image
 * that best matches the display size, falling back to a plain color, and gaining focus at a new
 * position moves the selected dot.
 */
package com.ralleria.playplex.tv.contentgrid.internal

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.core.Size
import com.ralleria.android.neutron.commons.utils.getBestMatchImageFor
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.BR
import com.ralleria.playplex.tv.contentgrid.R
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.ui.navigationdots.integrationapi.DotsViewModel

internal class FeaturedContentGridViewModelImpl(
    private val displayInfo: DisplayInfo,
    private val resources: Resources,
    initialDataSource: String,
    layoutSpec: ContentGridLayoutSpec,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    cardViewModelFactory: ContentGridCardViewModelFactory,
    gridHeader: ContentGridHeader,
    flags: ContentGridFlags,
    itemSpec: ContentGridItemSpec,
    scrollStateHolder: ScrollStateHolder?,
    parentModel: UniversalItem,
    accessibilityTextUtils: AccessibilityTextUtils,
    variableId: Int = BR.viewModel,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    cancellableExecutor: CancellableExecutor
) : ContentGridViewModelImpl(
    resources,
    initialDataSource,
    gridHeader,
    layoutSpec,
    flags,
    itemDecoration,
    rowId,
    pagedListFactory,
    cardViewModelFactory,
    ContentGridCardType.FEATURED,
    itemSpec,
    scrollStateHolder,
    parentModel,
    variableId,
    R.layout.featured_content_grid,
    accessibilityTextUtils,
    module,
    scrollDataHandler,
    cancellableExecutor
),
    NonFadableModule {

    val navigationDotsViewModel = DotsViewModel()

    /**
     * The base init also writes alignmentOffset, but this initializer runs after it, so featured
     * rows end with the featured offset.
     */
    override var alignmentOffset = resources.getDimensionPixelSize(R.dimen.content_grid_featured_row_offset)

    /**
     * Starts at 0, so gaining focus on position 0 first leaves the dots untouched.
     */
    var lastFocusPosition = 0

    override fun onCardsSizeUpdated(cardsSize: Int) {
        navigationDotsViewModel.updateCount(cardsSize)
    }

    /**
     * Replaces the base handler without calling it, so the base class's recorded focus position,
     * which the watchlist focus restore uses, is not updated for featured rows.
     */
    override fun onItemFocusChange(position: Int, item: ItemViewModel, hasFocus: Boolean) {
        val imageSize = Size(displayInfo.displayWidth, displayInfo.displayHeight)
        // Null when the card provides no universal item, the item has no images, or no match is
        // returned.
        val imageUrl: String? = (item as? UniversalItemProvider)?.universalItem?.images?.let {
            getBestMatchImageFor(it, imageSize, true)
        }
        itemEventListener?.onFocusChange(rowId, position, hasFocus, item, if (imageUrl != null) {
            ContentGridBackground.Image(imageUrl, R.color.featured_background_color, R.drawable.featured_background_overlay, R.dimen.featured_background_translation)
        } else {
            ContentGridBackground.Color(R.color.featured_background_color)
        })
        // The dots follow only gained focus at a position different from the last one; losing
        // focus leaves them unchanged.
        if (hasFocus && lastFocusPosition != position) {
            lastFocusPosition = position
            navigationDotsViewModel.updateSelectedPosition(position)
        }
    }
}
