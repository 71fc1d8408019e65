/*
 * Drives the enhanced featured carousel row of the home content grid, reusing the generic grid
 * view model with the enhanced featured card type and its own layout. For each item, buildCard
 * returns a card view model from the enhanced featured factory and also creates a legacy no-meta
 * view model, which this class uses only for focus reporting. A focus change goes first to the
 * row's item event listener, together with a background taken from the matching card, and then to
 * the shared featured delegate along with the latest autoscroll flag. The delegate handles card
 * actions and holds the sponsorship and page indicator state, and this class only forwards to it.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleItemViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegate
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl
import com.ralleria.playplex.tv.contentgrid.internal.NonFadableModule
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.modulesapi.cards.NoMetaViewModel
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import io.reactivex.rxkotlin.plusAssign
import com.sybenia.android.neutron.ds20.ui.R as UiR

internal class EnhancedFeaturedContentGridViewModelImpl(
    resources: Resources,
    initialDataSource: String,
    layoutSpec: ContentGridLayoutSpec,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    private val legacyCardViewModelFactory: ContentGridCardViewModelFactory,
    private val cardViewModelFactory: EnhancedFeaturedItemViewModelFactory,
    gridHeader: ContentGridHeader,
    flags: ContentGridFlags,
    itemSpec: ContentGridItemSpec,
    accessibilityTextUtils: AccessibilityTextUtils,
    variableId: Int = BR.viewModel,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val viewModelDelegate: EnhancedFeaturedModuleViewModelDelegate,
    cancellableExecutor: CancellableExecutor
) : ContentGridViewModelImpl(
    resources = resources,
    initialDataSource = initialDataSource,
    gridHeader = gridHeader,
    layoutSpec = layoutSpec,
    flags = flags,
    rowId = rowId,
    pagedListFactory = pagedListFactory,
    cardViewModelFactory = legacyCardViewModelFactory,
    cardType = ContentGridCardType.ENHANCED_FEATURED,
    itemSpec = itemSpec,
    variableId = variableId,
    accessibilityTextUtils = accessibilityTextUtils,
    module = module,
    scrollDataHandler = scrollDataHandler,
    layoutId = R.layout.enhanced_featured_content_grid,
    cancellableExecutor = cancellableExecutor
),
    NonFadableModule,
    EnhancedFeaturedModuleViewModel {

    /**
     * Holds zero only until init replaces it with the row offset dimension, because this
     * initializer runs before the init block.
     */
    override var alignmentOffset: Int = 0

    /**
     * Follows the card list and emits its size each time the list changes, so a list of 5 cards
     * gives 5.
     */
    val paginationSize: LiveData<Int> = cards.map { it.size }
    /**
     * Holds the last value passed to onAutoscrollStateChanged and stays false until that is
     * called; each focus change hands this value to the delegate.
     */
    private var autoScrollEnabled = false

    init {
        alignmentOffset = resources.getDimensionPixelSize(R.dimen.content_grid_enhanced_featured_row_offset)
        // Starts fetching template zone info with an empty completion callback and adds the
        // returned subscription to the inherited disposables, so it is held with the grid's other
        // subscriptions.
        disposables += viewModelDelegate.fetchTemplateZoneInfo { }
    }

    /**
     * Builds two view models per item. The returned card comes from the enhanced featured factory
     * and uses index as its id. The legacy one is never returned, but the focus callback captures
     * it, so focus events report the legacy view model rather than the visible card.
     */
    override fun buildCard(index: Int, universalItem: UniversalItem): ItemViewModel {
        val legacyCardViewModel = legacyCardViewModelFactory.createNoMetaItemViewModel(universalItem)

        return cardViewModelFactory.create(
            id = index,
            universalItem = universalItem,
            onFeaturedCardAction = viewModelDelegate::onCardActionReceived,
            onModuleCardActionError = viewModelDelegate::onModuleCardActionError,
            onItemFocusChanged = { hasFocus, positionInfo ->
                onItemFocusChanged(positionInfo, hasFocus, legacyCardViewModel)
            },
        )
    }

    /**
     * Only stores the flag and sends nothing right away; the new value reaches the delegate with
     * the next focus change.
     */
    fun onAutoscrollStateChanged(autoScrollEnabled: Boolean) {
        this.autoScrollEnabled = autoScrollEnabled
    }

    /**
     * Calls the listener first and the delegate second. The delegate call runs only when the
     * legacy view model also provides a universal item.
     */
    private fun onItemFocusChanged(
        positionInfo: PositionInfo,
        hasFocus: Boolean,
        itemViewModel: NoMetaViewModel
    ) {
        // Picks the background by matching the focused item's id against the cards currently held.
        // When no listener is set, this call is skipped, but the delegate is still told.
        itemEventListener?.onFocusChange(
            rowId,
            positionInfo.itemIndex,
            hasFocus,
            itemViewModel,
            getFocusedCardBackground(itemViewModel.universalItem.toOldCoreModel())
        )

        (itemViewModel as? UniversalItemProvider)?.universalItem?.let { universalItem ->
            viewModelDelegate.onVisibleItemPositionChanged(
                universalItem.toOldCoreModel(),
                positionInfo.itemIndex,
                autoScrollEnabled
            )
        }
    }

    // Uses the matching card's background image if it has one, otherwise a plain background color.
    private fun getFocusedCardBackground(focusedCoreModel: CoreModel): ContentGridBackground =
        cards.value?.firstOrNull {
            ((it as? EnhancedFeaturedModuleItemViewModel)?.universalItem?.toOldCoreModel()?.id == focusedCoreModel.id)
        }?.let {
            (it as? EnhancedFeaturedModuleItemViewModel)?.cardData?.value?.backgroundImageUrl?.let { url ->
                ContentGridBackground.Image(
                    url = url,
                    backgroundColorResId = UiR.color.ui_bg,
                    overlayImageResId = UiR.drawable.gradients_ui_bg_bottom,
                    verticalTranslation = R.dimen.content_grid_background_no_translation
                )
            }
        } ?: ContentGridBackground.Color(
            backgroundColorResId = UiR.color.ui_bg
        )

    /**
     * Each of these members reads straight from the delegate on every access, so the sponsorship,
     * page indicator and visible position state all live in the delegate.
     */
    override val sponsorshipImage: LiveData<String> get() = viewModelDelegate.sponsorshipImage
    override val hasSponsorship: LiveData<Boolean> get() = viewModelDelegate.hasSponsorship
    override val pageIndicatorVisible: LiveData<Boolean> get() = viewModelDelegate.pageIndicatorVisible
    override fun onSponsorshipLinkClick() = viewModelDelegate.onSponsorshipLinkClick()
    override val visibleItemPosition: LiveData<Int> get() = viewModelDelegate.visibleItemPosition
}
