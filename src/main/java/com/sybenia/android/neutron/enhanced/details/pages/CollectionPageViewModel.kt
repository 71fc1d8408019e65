/*
 * Shows the long-form feed of an editorial collection on its tab. Construction starts loading
 * dataSource. The inherited models list feeds createCard, which builds collection cards carrying
 * the watched percent from progressOf. Retry loads the same source again. Click handling comes
 * from ItemsPageViewModel, and rebuilding cards after playback or a sign-in change comes from
 * PlayableItemsPageViewModel.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository

/**
 * The "Collection" tab of an editorial collection: its long-form feed ([dataSource]); a video
 * plays, a series opens its details.
 */
class CollectionPageViewModel internal constructor(
    private val dataSource: String,
    private val collection: CoreModel,
    private val cardDataDetailsCollectionFactory: CardDataDetailsCollectionFactory,
    cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    videoSessionRepository: VideoSessionRepository,
    enhancedDetailsReporter: EnhancedDetailsReporter,
    onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) : PlayableItemsPageViewModel(
    videoSessionRepository, authCheckInfoSharedStatePublisher, cardDataDetailsImageProvider,
    enhancedDetailsReporter, onNavDirection, pagedItemsSourceFactory,
) {
    override val title: IText = Text.of(R.string.enhanced_details_tab_collection)
    override val detailsPageType = DetailsPageType.COLLECTION

    /**
     * Superclass initializers run first, so models, cards and the sign-in subscription already
     * exist when this fetch starts.
     */
    init {
        fetchItems(dataSource)
    }

    /**
     * progressOf gives null for a video never started and 100 once it is watched; otherwise it
     * gives the percent, e.g. playhead 300000 of duration 1200000 gives 25.
     */
    override fun createCard(model: CoreModel): CardData =
        cardDataDetailsCollectionFactory.createCardData(model, progressOf(model))

    /**
     * Retry repeats the init fetch with the same dataSource; no other load state is kept here.
     */
    override fun onRetryClicked() = fetchItems(dataSource)
}
