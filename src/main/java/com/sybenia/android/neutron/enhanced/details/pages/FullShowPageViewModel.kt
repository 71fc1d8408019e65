/*
 * Lists an event's long-form episodes on the Full show tab: init loads dataSource, createCard
 * builds episode cards with watched progress but without episode numbers, and retry loads the same
 * source. As a PlayableItemsPageViewModel, its cards are rebuilt after a long-form video ends or
 * the sign-in state changes.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository

/** The "Full show" tab of an event: its long-form feed ([dataSource]) of episodes; a card plays its episode. */
class FullShowPageViewModel internal constructor(
    private val dataSource: String,
    private val event: CoreModel,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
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
    override val title: IText = Text.of(R.string.enhanced_details_tab_full_show)
    override val detailsPageType = DetailsPageType.FULL_SHOW

    /**
     * The load begins once the page is built, after the superclass has set up models, cards and
     * the sign-in subscription.
     */
    init {
        fetchItems(dataSource)
    }

    /**
     * showEpisodeNumber is false; the Episodes page passes true to the same factory. progressOf
     * gives 100 for a watched video and null for one never started.
     */
    override fun createCard(model: CoreModel): CardData =
        cardDataDetailsEpisodesFactory.createCardData(model, progressOf(model), showEpisodeNumber = false)

    /**
     * Retry repeats the init fetch with the same dataSource.
     */
    override fun onRetryClicked() = fetchItems(dataSource)
}
