/*
 * Builds the ordered tab pages of the details screen for one UniversalItem. providePages converts
 * the item to its older core model and picks a page set by entity type; each set adds a page only
 * when its link is present, and may end with the details page. Paged pages take their link string
 * as data source, while episode, full-show and collection pages also take the core model. Every
 * page shares the injected factories, reporter and the onNavDirection callback. Entity types
 * outside the five handled give an empty list.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedEpisodeInfoUseCase
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.session.VideoSessionRepository
import javax.inject.Inject

class PagesProvider @Inject internal constructor(
    private val universalItem: UniversalItem,
    private val pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsCollectionFactory: CardDataDetailsCollectionFactory,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val cardDataDetailsExtrasFactory: CardDataDetailsExtrasFactory,
    private val getSeasonsUseCase : GetSeasonsUseCase,
    private val getLatestWatchedEpisodeInfoUseCase: GetLatestWatchedEpisodeInfoUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val getPersonContextUseCase: GetPersonContextUseCase,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) {

    /**
     * The order of items within each page set becomes the tab order on screen.
     */
    fun providePages(onNavDirection: (DetailsNavDirection) -> Unit):List<PageViewModel> {
        val coreModel = coreModel()
        return when (coreModel.entityType) {
            EntityType.SERIES -> seriesPages(coreModel.links, onNavDirection)
            EntityType.MOVIE -> moviePages(coreModel.links, onNavDirection)
            EntityType.SPECIALS -> specialPages(coreModel.links, onNavDirection)
            EntityType.EVENT -> eventPages(coreModel.links, onNavDirection)
            EntityType.EDITORIAL_COLLECTION -> collectionPages(coreModel.links, onNavDirection)
            else -> listOf()
        }
    }

    /**
     * Episodes need a season link but are built from the core model, not from that link. A series
     * with season and shortForm links but no similarContent gives episodes, extras, then details
     * if valid.
     */
    private fun seriesPages(links: Links?, onNavDirection: (DetailsNavDirection) -> Unit) = listOfNotNull(
        if (links?.season != null) episodesPageViewModel(onNavDirection) else null,
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    private fun moviePages(links: Links?, onNavDirection: (DetailsNavDirection) -> Unit) = listOfNotNull(
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Specials put extras before more-like-this, the reverse of movies.
     */
    private fun specialPages(links: Links?, onNavDirection: (DetailsNavDirection) -> Unit) = listOfNotNull(
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Events lead with a full-show page fed by the longForm link.
     */
    private fun eventPages(links: Links?, onNavDirection: (DetailsNavDirection) -> Unit) = listOfNotNull(
        links?.longForm?.let { fullShowPageViewModel(it, onNavDirection) },
        links?.shortForm?.let { extrasPageViewModel(it, onNavDirection) },
        links?.similarContent?.let { moreLikeThisPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Collections use the longForm link for their list page and offer only that and details.
     */
    private fun collectionPages(links: Links?, onNavDirection: (DetailsNavDirection) -> Unit) = listOfNotNull(
        links?.longForm?.let { collectionPageViewModel(it, onNavDirection) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * dataSource is the similarContent link passed from the page sets.
     */
    private fun moreLikeThisPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) = MoreLikeThisPageViewModel(
        dataSource,
        cardDataDetailsMoreLikeThisFactory,
        cardDataDetailsImageProvider,
        enhancedDetailsReporter,
        onNavDirection,
        pagedItemsSourceFactory
    )

    /**
     * Takes no data source string; the seasons come through getSeasonsUseCase working from the
     * core model.
     */
    private fun episodesPageViewModel(onNavDirection: (DetailsNavDirection) -> Unit) = EpisodesPageViewModel(
        coreModel(),
        getSeasonsUseCase,
        getLatestWatchedEpisodeInfoUseCase,
        cardDataDetailsEpisodesFactory,
        cardDataDetailsImageProvider,
        videoSessionRepository,
        enhancedDetailsReporter,
        onNavDirection,
        pagedItemsSourceFactory,
        authCheckInfoSharedStatePublisher,
    )

    private fun extrasPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) = ExtrasPageViewModel(
        dataSource,
        cardDataDetailsExtrasFactory,
        cardDataDetailsImageProvider,
        enhancedDetailsReporter,
        onNavDirection,
        pagedItemsSourceFactory,
    )

    /**
     * dataSource is the longForm link of an event.
     */
    private fun fullShowPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) = FullShowPageViewModel(
        dataSource,
        coreModel(),
        cardDataDetailsEpisodesFactory,
        cardDataDetailsImageProvider,
        videoSessionRepository,
        enhancedDetailsReporter,
        onNavDirection,
        pagedItemsSourceFactory,
        authCheckInfoSharedStatePublisher,
    )

    /**
     * dataSource is the longForm link of an editorial collection.
     */
    private fun collectionPageViewModel(dataSource: String, onNavDirection: (DetailsNavDirection) -> Unit) = CollectionPageViewModel(
        dataSource,
        coreModel(),
        cardDataDetailsCollectionFactory,
        cardDataDetailsImageProvider,
        videoSessionRepository,
        enhancedDetailsReporter,
        onNavDirection,
        pagedItemsSourceFactory,
        authCheckInfoSharedStatePublisher,
    )

    /**
     * Returning null lets listOfNotNull leave the details tab out when isDataValid rejects the
     * core model.
     */
    private fun createDetailsPageViewModelIfDataValid(): DetailsPageViewModel? {
        val coreModel = coreModel()
        return if (DetailsPageViewModel.isDataValid(coreModel)) {
            DetailsPageViewModel(coreModel, getPersonContextUseCase)
        } else {
            null
        }
    }

    /**
     * Not cached, so the conversion runs again for every caller.
     */
    private fun coreModel() = universalItem.toOldCoreModel()
}
