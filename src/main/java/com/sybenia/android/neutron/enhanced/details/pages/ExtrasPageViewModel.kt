/*
 * Shows an item's short-form feed on the Extras tab: init starts loading dataSource, createCard
 * turns each loaded model into an extras card, and retry repeats the same load. It extends
 * ItemsPageViewModel directly, so its cards carry no watched progress and are not rebuilt when
 * playback ends or sign-in changes.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.main.model.CoreModel

/** The "Extras" tab: the item's short-form feed ([dataSource]) of clips; a card plays its clip. */
class ExtrasPageViewModel internal constructor(
    private val dataSource: String,
    private val cardDataDetailsExtrasFactory: CardDataDetailsExtrasFactory,
    cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    enhancedDetailsReporter: EnhancedDetailsReporter,
    onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : ItemsPageViewModel(cardDataDetailsImageProvider, enhancedDetailsReporter, onNavDirection, pagedItemsSourceFactory) {
    override val title: IText = Text.of(R.string.enhanced_details_tab_extras)
    override val detailsPageType = DetailsPageType.EXTRAS

    /**
     * Superclass initializers run first, so models and cards already exist when this fetch starts.
     */
    init {
        fetchItems(dataSource)
    }

    override fun createCard(model: CoreModel): CardData = cardDataDetailsExtrasFactory.createCardData(model)

    /**
     * Retry calls the same fetch as init, with the same dataSource.
     */
    override fun onRetryClicked() = fetchItems(dataSource)
}
