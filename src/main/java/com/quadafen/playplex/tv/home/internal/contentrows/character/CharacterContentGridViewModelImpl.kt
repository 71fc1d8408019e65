/*
 * Builds the character row of a content grid on top of the generic grid view model, with the card
 * type fixed to CHARACTER and a row-specific alignment offset. Each card is a
 * CharacterItemViewModel. Its click and focus callbacks forward to itemEventListener and pass
 * along a legacy details card view model built from the same item, so listeners receive the type
 * they expect. When a horizontal scroll ends, the character navigation reporter is called after a
 * fixed delay through cancellableExecutor.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.character

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.Module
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
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener

internal class CharacterContentGridViewModelImpl(
    private val resources: Resources,
    initialDataSource: String,
    gridHeader: ContentGridHeader,
    layoutSpec: ContentGridLayoutSpec,
    flags: ContentGridFlags,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    private val legacyCardViewModelFactory: ContentGridCardViewModelFactory,
    itemSpec: ContentGridItemSpec,
    variableId: Int = BR.viewModel,
    accessibilityTextUtils: AccessibilityTextUtils,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    cancellableExecutor: CancellableExecutor,
    private val characterNavigationReporter: CharacterNavigationReporter
) : ContentGridViewModelImpl(
    resources = resources,
    initialDataSource = initialDataSource,
    gridHeader = gridHeader,
    layoutSpec = layoutSpec,
    flags = flags,
    itemDecoration = itemDecoration,
    rowId = rowId,
    pagedListFactory = pagedListFactory,
    cardViewModelFactory = legacyCardViewModelFactory,
    cardType = ContentGridCardType.CHARACTER,
    itemSpec = itemSpec,
    variableId = variableId,
    accessibilityTextUtils = accessibilityTextUtils,
    module = module,
    scrollDataHandler = scrollDataHandler,
    cancellableExecutor = cancellableExecutor
) {

    /**
     * Read once, in pixels, when the object is built. A later change in configuration does not
     * update it unless it is reassigned.
     */
    override var alignmentOffset: Int =
        resources.getDimensionPixelSize(R.dimen.content_grid_characters_row_offset)

    /**
     * Stays null until the host sets it. While it is null, clicks and focus changes on cards are
     * ignored, because both callbacks use a safe call.
     */
    override var itemEventListener: GridItemEventListener? = null

    /**
     * visibleItemsData is not used here. The report is queued to run
     * CHARACTER_SCROLL_FINISHED_DELAY milliseconds later, which is 500, and what happens to
     * scrolls that end within that window is up to cancellableExecutor.
     */
    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) {
        cancellableExecutor.execute(CHARACTER_SCROLL_FINISHED_DELAY) {
            characterNavigationReporter.onCharacterNavScrollFinished()
        }
    }

    /**
     * index is not used. Each card depends only on universalItem and on the row's state: rowId,
     * module and dataSource.
     */
    override fun buildCard(
        index: Int,
        universalItem: UniversalItem
    ): ItemViewModel {
        // Built once per card and captured by both lambdas, so click and focus events for this
        // card hand the listener the same legacy instance.
        val legacyCardViewModel = legacyCardViewModelFactory.createDetailsForEnhanced(universalItem)

        // The binding id comes from the content grid module's BR class, not from this class's
        // variableId parameter. Clicks pass null as the last argument, and focus always reports a
        // plain color background.
        return CharacterItemViewModel(
            universalItem = universalItem,
            module = module,
            variableId = com.ralleria.playplex.tv.contentgrid.BR.viewModel,
            onClickListener = { itemId ->
                itemEventListener?.onItemClicked(itemId, legacyCardViewModel, dataSource, module, null)
            },
            onFocusedListener = { hasFocus, position ->
                itemEventListener?.onFocusChange(
                    rowId = rowId,
                    itemPosition = position,
                    hasFocus = hasFocus,
                    itemViewModel = legacyCardViewModel,
                    gridBackground = ContentGridBackground.Color(
                        R.color.tv_content_grid_background_color
                    )
                )
            }
        )
    }
}
