package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel

/**
 * A tab page that shows its feed's items as design-system cards ([cards], made by [createCard]);
 * a click on a card reports it and asks for the direction [directionFor] gives its item.
 */
abstract class ItemsPageViewModel internal constructor(
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : PageItemsListViewModel(pagedItemsSourceFactory) {

    /** The items loaded so far, in the older model. */
    protected val models: LiveData<List<CoreModel>> = fetchedItems.map { items -> items.orEmpty().map(UniversalItem::toOldCoreModel) }

    private val _cards = MediatorLiveData<List<CardData>>().apply {
        addSource(models) { models -> value = models.map(::createCard) }
    }
    val cards: LiveData<List<CardData>> = _cards
    val errorVisible: LiveData<Boolean> get() = fetchItemsErrorVisible
    val loadingVisible: LiveData<Boolean> get() = fetchItemLoadingVisible

    /** Makes the cards again (their progress or lock may have changed). */
    protected fun refreshCards() {
        models.value?.let { models -> _cards.value = models.map(::createCard) }
    }

    protected abstract fun createCard(model: CoreModel): CardData

    /** Videos play; containers open their own details. */
    protected open fun directionFor(item: UniversalItem): DetailsNavDirection =
        if (item.entityType == EntityType.Episode || item.entityType == EntityType.Movie || item.entityType is EntityType.ShowVideo) DetailsNavDirection.VideoPlayerScreen(item) else DetailsNavDirection.DetailsScreen(item)

    fun onCardClicked(index: Int, columnCount: Int) {
        val model = models.value?.getOrNull(index) ?: return
        enhancedDetailsReporter.onItemClick(
            CardClickedItemData(model, index, columnCount, cardDataDetailsImageProvider.provideDisplayImage(model)?.mgid)
        )
        onNavDirection(directionFor(fetchedItems.value!![index]))
    }

    /** Loads the page again after an error. */
    abstract fun onRetryClicked()
}
