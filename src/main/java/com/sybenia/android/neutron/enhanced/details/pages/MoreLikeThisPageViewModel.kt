/*
 * Shows similar items on the More like this tab: init loads dataSource, createCard makes a card
 * from each model with no progress, and retry repeats the load. Clicks use the inherited
 * directionFor, so an episode, movie or show video opens the player and any other item opens its
 * own details.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.main.model.CoreModel

/** The "More like this" tab: the similar items' feed ([dataSource]); a card opens its details. */
class MoreLikeThisPageViewModel internal constructor(
    private val dataSource: String,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    enhancedDetailsReporter: EnhancedDetailsReporter,
    onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : ItemsPageViewModel(cardDataDetailsImageProvider, enhancedDetailsReporter, onNavDirection, pagedItemsSourceFactory) {
    override val title: IText = Text.of(R.string.enhanced_details_tab_more_like_this)
    override val detailsPageType = DetailsPageType.MORE_LIKE_THIS

    /**
     * Loading starts at construction, after the inherited models and cards already exist.
     */
    init {
        fetchItems(dataSource)
    }

    override fun createCard(model: CoreModel): CardData = cardDataDetailsMoreLikeThisFactory.createCardData(model)

    /**
     * Retry calls the same fetch as init, with the same dataSource.
     */
    override fun onRetryClicked() = fetchItems(dataSource)
}
