/*
 * Runs each suspending repository call inside a cold Rx Single on the IO dispatcher and turns the
 * items it returns into the older CoreModel, Promo, Episode and NavigationItem types. Every public
 * method goes through io, so a call does nothing until it is subscribed to and runs again on each
 * subscription. An exception thrown by the repository fails the Single. The feed-based methods
 * drop any item whose conversion yields the older type's empty value.
 */
package com.quadafen.playplex.domain

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldPromo
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.domain.model.NavigationItem
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.repository.EpgRepository
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository
import com.quadafen.playplex.domain.repository.LiveTvRepository
import com.quadafen.playplex.domain.repository.NogginProfileRepository
import com.quadafen.playplex.domain.repository.PromoRepository
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository
import com.quadafen.playplex.domain.repository.ScreenRepository
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * The Rx, older-model face of the backend repositories: each call runs the repository on the IO
 * dispatcher and converts the universal items it gives.
 */
class StaticEndpointRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val screenRepository: ScreenRepository,
    private val propertyDetailsRepository: PropertyDetailsRepository,
    private val nogginProfileRepository: NogginProfileRepository,
    private val legacyDeeplinkRepository: LegacyDeeplinkRepository,
    private val epgRepository: EpgRepository,
    private val liveTvRepository: LiveTvRepository,
    private val contentRepository: ContentRepository,
    private val promoRepository: PromoRepository,
    private val universalItemRepository: UniversalItemRepository,
) : StaticEndpointRepository {

    /**
     * Passed through as is; the A/B test stays with the screen.
     */
    override fun getScreenWithAbTest(url: String): Single<ScreenWithAbTest> = io { screenRepository.getScreen(url) }

    override fun getUniversalItemsFeed(url: String): Single<UniversalItemsFeed> = io {
        val feed = universalItemRepository.getUniversalItemsFeed(url)
        // Null items give an empty page rather than an error.
        val items = feed.items.orEmpty().toCoreModels()
        val pagination = feed.metadata?.pagination
        // The count is taken after filtering: a page of 10 items with 2 of unknown kinds reports
        // 8; with no metadata or no pagination the result carries PaginationMetadata.EMPTY
        // instead.
        UniversalItemsFeed(
            items,
            pagination?.let { PaginationMetadata(it.page, it.pageSize, it.hasMore, items.size) } ?: PaginationMetadata.EMPTY,
        )
    }

    /**
     * Same fetch and filter as getUniversalItemsFeed, but without the pagination.
     */
    override fun getCompositeItems(url: String): Single<List<CoreModel>> =
        io { universalItemRepository.getUniversalItemsFeed(url).items.orEmpty().toCoreModels() }

    override fun getPromotedContent(url: String): Single<Promo> = io { promoRepository.getPromo(url).toOldPromo() }

    override fun getEpisode(url: String): Single<Episode> = io { propertyDetailsRepository.getPropertyDetails(url).toEpisode() }

    /**
     * Entries equal to NavigationItem.NONE are dropped after mapping, so an empty feed, or one
     * made only of such entries, gives an empty list.
     */
    override fun getNavEntries(url: String): Single<List<NavEntry>> = io {
        // Null titles, ids, addresses and screen links become empty strings; the mgid is passed on
        // as is.
        universalItemRepository.getUniversalItemsFeed(url).items.orEmpty().map {
            NavigationItem(
                title = it.title.orEmpty(),
                id = it.id.orEmpty(),
                mgid = it.mgid,
                url = it.url.orEmpty(),
                images = it.images.map { image -> image.toOldImageDomain() },
                entityType = it.entityType.toOldEntityType(),
                screen = it.links?.screen.orEmpty(),
            )
        }.filter { it != NavigationItem.NONE }
    }

    /** Items of kinds the older model has no type for are left out. */
    private fun List<UniversalItem>.toCoreModels(): List<CoreModel> =
        map { it.toOldCoreModel() }.filter { it != CoreModel.EMPTY }

    /**
     * T is bounded by Any because an Rx Single can't emit null; rxSingle starts a new coroutine
     * for each subscription and cancels it on disposal.
     */
    private fun <T : Any> io(block: suspend () -> T): Single<T> = rxSingle(dispatcherProvider.io()) { block() }
}
