/*
 * Drives a spotlight row of several cards on the TV home screen. The base content grid handles
 * paging and layout, and the spotlight delegate supplies the header, description, view-more state
 * and background image URL. Each card pairs a legacy no-meta view model with an enhanced card
 * whose click and focus callbacks route back here and on to the item event listener. On each focus
 * change, the delegate's current background URL, if set, becomes a gradient-modified image URL; if
 * not, an empty URL with a gradient drawable overlay is sent.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple

import android.content.res.Resources
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegate
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.images.domain.entities.GradientColor
import com.ralleria.android.neutron.images.domain.entities.InputImage
import com.ralleria.android.neutron.images.domain.entities.Modification
import com.ralleria.android.neutron.images.domain.usecases.CreateModifiedImageUrlUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl
import com.ralleria.playplex.tv.contentgrid.internal.NonFadableModule
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModelFactory
import com.quadafen.playplex.tv.modulesapi.cards.NoMetaViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import io.reactivex.rxkotlin.plusAssign

@Suppress("LongParameterList")
internal class TVSpotlightMultipleContentGridViewModelImpl(
    private val resources: Resources,
    initialDataSource: String,
    gridHeader: ContentGridHeader,
    layoutSpec: ContentGridLayoutSpec,
    flags: ContentGridFlags,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    private val legacyCardViewModelFactory: ContentGridCardViewModelFactory,
    private val cardViewModelFactory: TvEnhancedModuleItemViewModelFactory,
    private val createModifiedImageUrlUseCase: CreateModifiedImageUrlUseCase,
    cardType: ContentGridCardType,
    itemSpec: ContentGridItemSpec,
    variableId: Int = BR.viewModel,
    @LayoutRes layoutId: Int = R.layout.multiple_spotlight_content_grid,
    accessibilityTextUtils: AccessibilityTextUtils,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val viewModelDelegate: SpotlightMultipleModuleViewModelDelegate,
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
    legacyCardViewModelFactory,
    cardType,
    itemSpec,
    variableId = variableId,
    layoutId = layoutId,
    accessibilityTextUtils = accessibilityTextUtils,
    module = module,
    scrollDataHandler = scrollDataHandler,
    cancellableExecutor = cancellableExecutor
),
    NonFadableModule,
    SpotlightMultipleModuleViewModel {

    init {
        // The callback is empty, so nothing here reacts to the fetch result; the returned
        // subscription is added to the base class disposables along with the grid's other
        // subscriptions.
        disposables += viewModelDelegate
            .fetchPromoInfo { }
    }

    override fun buildCard(index: Int, universalItem: UniversalItem): ItemViewModel {
        // One no-meta model is made per card and captured by both lambdas, so click and focus
        // events from the same card report the same model instance.
        val model = legacyCardViewModelFactory.createNoMetaItemViewModel(universalItem)
        return cardViewModelFactory.create(module,
            universalItem,
            {
                // The card's displayed image is passed through so the listener gets the image
                // actually shown, not one looked up again from the item.
                onItemClicked(it.positionInfo, it.displayedImage, model)
            },
            { _, positionInfo, hasFocus ->
                onItemFocusChanged(positionInfo, hasFocus, model)
            }
        )
    }

    private fun onItemClicked(
        positionInfo: PositionInfo,
        displayedImage: Image,
        itemViewModel: NoMetaViewModel
    ) {
        // With no listener set, the click is dropped. The index comes from positionInfo.itemIndex,
        // not from the index given to buildCard.
        itemEventListener?.onItemClicked(
            positionInfo.itemIndex,
            itemViewModel,
            dataSource,
            module,
            displayedImage
        )
    }

    private fun onItemFocusChanged(
        positionInfo: PositionInfo,
        hasFocus: Boolean,
        itemViewModel: NoMetaViewModel
    ) {
        // The background is rebuilt from the delegate's current URL at every focus change. While
        // that URL is null, the fallback sends url "" and swaps the transparent overlay for the
        // gradient drawable. Both branches keep the same color and vertical shift.
        itemEventListener?.onFocusChange(
            rowId,
            positionInfo.itemIndex,
            hasFocus,
            itemViewModel,
            backgroundImageUrl.value?.let {
                ContentGridBackground.Image(
                    url = applyGradient(it),
                    backgroundColorResId = R.color.defaultbackground,
                    overlayImageResId = android.R.color.transparent,
                    verticalTranslation = R.dimen.content_grid_spotlight_mutli_background_vertical_shift_up
                )
            } ?: ContentGridBackground.Image(
                url = "",
                backgroundColorResId = R.color.defaultbackground,
                overlayImageResId = com.sybenia.android.neutron.ds20.ui.R.drawable.ds2_spotlight_background_with_gradient,
                verticalTranslation = R.dimen.content_grid_spotlight_mutli_background_vertical_shift_up
            )
        )
    }

    override var fadeDelay: Long = 1L
    override val fadeDuration: Long = 1L

    // Read once as whole pixels at construction, so a later configuration change is not picked up
    // by this instance.
    override val recyclerViewPaddingStart: Int =
        resources.getDimensionPixelSize(R.dimen.content_grid_cards_padding_sides_for_side_nav)

    // Only the starting value comes from resources; as a var it can be changed after construction.
    override var alignmentOffset: Int =
        resources.getDimensionPixelSize(R.dimen.content_grid_spotlight_multiple_row_offset)

    // Each getter reads straight from the delegate on every access, so this class holds no copy of
    // the spotlight state.
    override val backgroundImageUrl: LiveData<String?> get() = viewModelDelegate.backgroundImageUrl

    override val contentDescription: LiveData<IText> get() = viewModelDelegate.contentDescription

    override val description: LiveData<IText> get() = viewModelDelegate.description

    override val header: LiveData<IText> get() = viewModelDelegate.header

    override val viewMoreVisible: LiveData<Boolean> get() = viewModelDelegate.viewMoreVisible

    override fun onViewMoreClicked(
        positionInfo: PositionInfo,
        buttonText: String
    ) = viewModelDelegate.onViewMoreClicked(positionInfo, buttonText)

    // Wraps the URL in an InputImage with a single linear gradient whose start and end colors are
    // given as color resource ids, and returns the URL the use case builds. For example, a
    // background URL u yields a new URL for u with that gradient applied.
    private fun applyGradient(imageUrl: String): String {
        return createModifiedImageUrlUseCase.execute(
            InputImage(imageUrl),
            listOf(
                Modification.LinearGradient(
                    startColor = GradientColor(
                        R.color.tv_spotlight_multiple_background_gradient_start
                    ),
                    endColor = GradientColor(
                        R.color.tv_spotlight_multiple_background_gradient_end
                    )
                )
            )
        ).imageUrl
    }

    // Used when the grid itself gains or loses focus rather than a card. A no-meta model built
    // from UniversalItem.EMPTY stands in for the item, and the background rule in
    // onItemFocusChanged applies unchanged.
    fun onGridFocused(hasFocus: Boolean, positionInfo: PositionInfo) {
        onItemFocusChanged(
            positionInfo,
            hasFocus,
            legacyCardViewModelFactory.createNoMetaItemViewModel(UniversalItem.EMPTY)
        )
    }
}
