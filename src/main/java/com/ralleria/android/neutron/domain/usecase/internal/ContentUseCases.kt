package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.DataSourceException
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** Loads an episode from the configuration's property feed; an unknown mgid fails with NotFound. */
class GetEpisodeUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val contentRepository: ContentRepository,
) : GetEpisodeUseCase {
    override fun execute(episodeMgid: String): Single<UniversalItem> = rxSingle {
        contentRepository.getItem(getAppConfigurationUseCase.execute().endpointUrls.propertyFeedUrl, episodeMgid)
    }
}

/** Loads a series from the configuration's property feed; UniversalItem.EMPTY when there is none. */
class GetSeriesUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val contentRepository: ContentRepository,
) : GetSeriesUseCase {
    override fun execute(seriesMgid: String): Single<UniversalItem> = rxSingle {
        try {
            contentRepository.getItem(getAppConfigurationUseCase.execute().endpointUrls.propertyFeedUrl, seriesMgid)
        } catch (e: DataSourceException) {
            if (e.error is DataSourceError.NotFound) UniversalItem.EMPTY else throw e
        }
    }
}

/**
 * Loads the episodes of one season: the series' season feed names the season's episode feed,
 * whose pages are all read. A series without that season gives no episodes.
 */
class GetEpisodesFromSeasonUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
) : GetEpisodesFromSeasonUseCase {
    override fun execute(series: UniversalItem, seasonNumber: Int): Single<List<UniversalItem>> = rxSingle {
        val seasonsUrl = series.links?.season
        val season = seasonsUrl?.let { universalItemRepository.allPages(it) }?.firstOrNull { it.seasonNumber == seasonNumber }
        val episodesUrl = season?.links?.episode ?: season?.links?.longForm
        episodesUrl?.let { url ->
            universalItemRepository.allPages(url).filter { it.entityType == EntityType.Episode }.sortedBy { it.episodeAiringOrder ?: Int.MAX_VALUE }
        }.orEmpty()
    }
}

/**
 * Loads the seasons of a series from its season feed, every page, in the feed's order; each
 * season's episodes are its episode feed. A series without a season feed has none.
 */
class GetSeasonsUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
) : GetSeasonsUseCase {
    override fun execute(series: UniversalItem): Single<List<Season>> = rxSingle {
        series.links?.season?.let { url ->
            universalItemRepository.allPages(url).map { season ->
                Season(
                    seasonNumber = season.seasonNumber ?: Season.ALL_SEASON_NUMBER,
                    mgid = season.mgid.orEmpty(),
                    episodeFeedUrl = season.links?.episode ?: season.links?.longForm,
                    videoFeedUrl = season.links?.video,
                    clipFeedUrl = season.links?.clip ?: season.links?.shortForm,
                )
            }
        }.orEmpty()
    }
}

/** The items of the feed at [url] and of every page after it. */
private suspend fun UniversalItemRepository.allPages(url: String): List<UniversalItem> {
    val items = mutableListOf<UniversalItem>()
    var next: String? = url
    while (next != null) {
        val feed = getUniversalItemsFeed(next)
        items += feed.items.orEmpty()
        next = feed.metadata?.pagination?.takeIf { it.hasMore }?.next
    }
    return items
}

/** The promo a module shows: the first item of its data source; UniversalItem.EMPTY when it has none. */
class GetPromoItemUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
) : GetPromoItemUseCase {
    override fun execute(dataSource: String): Single<UniversalItem> = rxSingle {
        universalItemRepository.getUniversalItemsFeed(dataSource).items?.firstOrNull() ?: UniversalItem.EMPTY
    }
}

/** The items of the one feed page at a URL, as the feed lists them; a page without items gives none. */
class GetEpisodesFromUrlUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
) : GetEpisodesFromUrlUseCase {
    override fun execute(url: String): Single<List<UniversalItem>> = rxSingle {
        universalItemRepository.getUniversalItemsFeed(url).items.orEmpty()
    }
}

/** The items of a collection's long-form feed page, in the older model; none when it has no such feed. */
class GetCollectionItemsUseCaseImpl @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase,
) : GetCollectionItemsUseCase {
    override fun execute(collection: CoreModel): Single<List<CoreModel>> {
        val longForm = collection.links.longForm ?: return Single.just(emptyList())
        return getEpisodesFromUrlUseCase.execute(longForm).map { items -> items.map { it.toOldCoreModel() } }
    }
}
