/*
 * Backs the collection screen, a single vertical grid built from the item's collection link. Grid
 * loading feeds loadingVisible. The row of the focused item drives the header's alpha and
 * animation duration. A click opens the item's details and reports its column and row. The grid is
 * disposed when the view model is cleared.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailReporter
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import com.quadafen.playplex.tv.ui.elements.gridlayout.GridItemPosition
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ContentCollectionViewModel @Inject constructor(
    propertyItem: UniversalItem,
    displayInfo: DisplayInfo,
    gridFactory: ContentCollectionGridFactory,
    private val containerDetailReporter: ContainerDetailReporter,
    private val appContentContextUpdater: AppContentContextUpdater
) : BaseContainerDetailsViewModel(displayInfo, containerDetailReporter, propertyItem), GridItemEventListener {

    /**
     * Fed from the grid's loading stream through postValue, which may be called off the main
     * thread.
     */
    override val loadingVisible = MutableLiveData(false)
    override val descriptionVisible = true

    /**
     * Row of the focused grid item, starting at the first row.
     */
    private val focusedRowIndex = MutableLiveData(0)

    // The collection grid is laid out in 5 columns
    val contentCollectionGridViewModel = gridFactory.create(propertyItem.links?.collection, DEFAULT_ROW_ID, SPAN_COUNT).apply {
        shouldFocusFirstItem = true
        itemEventListener = this@ContentCollectionViewModel

        disposables += loading.subscribeBy {
            loadingVisible.postValue(it)
        }
    }

    /**
     * While focus is in row 0, the header is fully visible and changes instantly. From row 1 on,
     * it turns invisible with the normal animation duration.
     */
    override val headerAlpha: LiveData<Float> = focusedRowIndex.map { if (it < 1) HEADER_ALPHA_VISIBLE else HEADER_ALPHA_INVISIBLE }
    override val headerAnimationDuration: LiveData<Long> = focusedRowIndex.map { if (it < 1) HEADER_ALPHA_ANIMATION_INSTANT else HEADER_ALPHA_ANIMATION_NORMAL }

    override fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground
    ) {
        // SPAN_COUNT is the column count given to the grid factory. For example, absolute
        // position 12 maps to row 2.
        focusedRowIndex.value = GridItemPosition.fromAbsolute(itemPosition, SPAN_COUNT).row
    }

    override fun onItemClicked(
        position: Int,
        item: ItemViewModel,
        dataSource: String,
        module: Module,
        displayedImage: Image?
    ) {
        // Only items carrying a UniversalItem are handled.
        if (item !is UniversalItemProvider) return

        appContentContextUpdater.onClick(item.universalItem.isKidsContent ?: false)

        // Every handled click opens the details screen of the clicked item.
        navigationEvent.value = DetailsNavDirection.DetailsScreen(item.universalItem)
        // Column and row come from the absolute position and SPAN_COUNT; for example, position 7
        // gives column 2, row 1.
        containerDetailReporter.onItemClicked(
            propertyItem, item.universalItem, position % SPAN_COUNT, position / SPAN_COUNT, dataSource, displayedImage?.toOldImageDomain()
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the grid built at construction.
        contentCollectionGridViewModel.dispose()
    }
}

/**
 * Column count used both by the grid layout and by the position math in this class; the two must
 * agree.
 */
private const val SPAN_COUNT = 5

/**
 * Row id handed to the grid factory for the single grid.
 */
private const val DEFAULT_ROW_ID = 0
