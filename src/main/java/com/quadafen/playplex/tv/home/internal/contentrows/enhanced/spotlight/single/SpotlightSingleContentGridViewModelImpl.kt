/*
 * Drives a content-grid row that shows a single spotlight card, extending the shared grid view
 * model with a fixed card type and layout. Each time a card is built, it starts a background promo
 * fetch whose result replaces the row background. The card's focus callback reports focus to the
 * row's item listener, together with whatever background is current at that moment. Selection
 * changes passed to onSelectionChanged go to the first card so it can rebuild its data.
 * Subscriptions are added to the inherited disposables, so their lifetime follows the base class's
 * disposal.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single

import android.content.res.Resources

import com.sybenia.android.neutron.ds20.ui.R.drawable.ds2_spotlight_background_with_gradient
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegate
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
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
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldPromo
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.modulesapi.cards.NoMetaViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

internal class SpotlightSingleContentGridViewModelImpl(
    resources: Resources,
    initialDataSource: String,
    layoutSpec: ContentGridLayoutSpec,
    rowId: Int,
    pagedListFactory: PagedListFactory,
    private val legacyCardViewModelFactory: ContentGridCardViewModelFactory,
    private val cardViewModelFactory: TvSpotlightSingleItemViewModelFactory,
    gridHeader: ContentGridHeader,
    flags: ContentGridFlags,
    itemSpec: ContentGridItemSpec,
    accessibilityTextUtils: AccessibilityTextUtils,
    variableId: Int = BR.viewModel,
    module: Module,
    scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val viewModelDelegate: SpotlightSingleModuleViewModelDelegate,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    cancellableExecutor: CancellableExecutor,
) : ContentGridViewModelImpl(
    resources = resources,
    initialDataSource = initialDataSource,
    gridHeader = gridHeader,
    layoutSpec = layoutSpec,
    flags = flags,
    rowId = rowId,
    pagedListFactory = pagedListFactory,
    cardViewModelFactory = legacyCardViewModelFactory,
    cardType = ContentGridCardType.SPOTLIGHT_SINGLE,
    itemSpec = itemSpec,
    variableId = variableId,
    layoutId = R.layout.single_spotlight_content_grid,
    accessibilityTextUtils = accessibilityTextUtils,
    module = module,
    scrollDataHandler = scrollDataHandler,
    cancellableExecutor = cancellableExecutor
),
    NonFadableModule {

    /**
     * Background sent with every focus event. It starts as an image with an empty URL and the
     * gradient overlay, and stays that way until a promo fetch succeeds with a URL.
     */
    private var background: ContentGridBackground = ContentGridBackground.Image(
        url = "",
        backgroundColorResId = R.color.defaultbackground,
        overlayImageResId = ds2_spotlight_background_with_gradient,
        verticalTranslation = R.dimen.content_grid_background_no_translation
    )

    /**
     * Row alignment offset in pixels, read from a dimension resource once, at construction.
     */
    override var alignmentOffset: Int =
        resources.getDimensionPixelSize(R.dimen.content_grid_spotlight_single_row_offset)

    /**
     * Builds the card for one item: it starts a promo fetch, creates a no-meta details view model
     * from the legacy factory, and wires the spotlight card's focus callback to onItemFocusChanged
     * with that details model. The index is not used. A fetch starts for every card built, so
     * several can run at once, and whichever writes the background last decides it.
     */
    override fun buildCard(index: Int, universalItem: UniversalItem): ItemViewModel {
        fetchPromo()
        val detailsViewModel = legacyCardViewModelFactory.createNoMetaItemViewModel(universalItem)
        return cardViewModelFactory.create(universalItem, viewModelDelegate::onCardAction) { _, positionInfo, hasFocus ->
            onItemFocusChanged(positionInfo, hasFocus, detailsViewModel)
        }
    }

    /**
     * Forwards row selection to the first card. Does nothing when cards is null or empty, or when
     * the first card is not a TvSpotlightSingleItemViewModel.
     */
    fun onSelectionChanged(selected: Boolean) {
        (cards.value?.firstOrNull() as? TvSpotlightSingleItemViewModel)?.onParentSelectionChanged(selected)
    }

    /**
     * Loads the promo for this module's data source on the io scheduler and applies the result on
     * the main thread, so background is only written on the main thread. On error the default
     * background is restored. On success the promo's background URL, if present, becomes the image
     * with the home overlay; a promo without a URL leaves the background unchanged.
     */
    private fun fetchPromo() {
        getPromoItemUseCase.execute(module.dataSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable, "Error fetching promo for single TV spotlight")
                    background = ContentGridBackground.Image(
                        url = "",
                        backgroundColorResId = R.color.defaultbackground,
                        overlayImageResId = ds2_spotlight_background_with_gradient,
                        verticalTranslation = R.dimen.content_grid_background_no_translation
                    )
                },
                onSuccess = { promo ->
                    promo.toOldPromo().background?.url?.let { bigUrl ->
                        background = ContentGridBackground.Image(
                            url = bigUrl,
                            backgroundColorResId = R.color.defaultbackground,
                            overlayImageResId = R.drawable.tv_home_background,
                            verticalTranslation = R.dimen.content_grid_background_no_translation,
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Reports focus to the item listener, if one is set, using the row id, the item index from
     * positionInfo, and the details view model rather than the card itself. The background passed
     * is the one current at focus time, so focus that arrives before a promo loads carries the
     * default.
     */
    private fun onItemFocusChanged(
        positionInfo: PositionInfo,
        hasFocus: Boolean,
        detailsViewModel: NoMetaViewModel,
    ) {
        itemEventListener?.onFocusChange(
            rowId = rowId,
            itemPosition = positionInfo.itemIndex,
            hasFocus = hasFocus,
            itemViewModel = detailsViewModel,
            gridBackground = background
        )
    }
}
