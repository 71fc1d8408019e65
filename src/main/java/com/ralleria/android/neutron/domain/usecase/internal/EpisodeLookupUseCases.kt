package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.listutils.findByAiringOrder
import com.quadafen.playplex.domain.listutils.getOldest
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import io.reactivex.Single
import javax.inject.Inject

/*
 * Episode look-ups by number over a series' season feeds: an episode's number is its airing order
 * in its season.
 */

/** The lowest-numbered season of the series (the all-seasons entry aside); Season.NONE without one. */
class GetOldestSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
) : GetOldestSeasonUseCase {
    override fun execute(series: UniversalItem): Single<Season> =
        getSeasonsUseCase.execute(series).map { seasons ->
            seasons.filter { it.seasonNumber != Season.ALL_SEASON_NUMBER }.minByOrNull { it.seasonNumber } ?: Season.NONE
        }
}

/** The episode [episodeNumber] of season [seasonNumber]; UniversalItem.EMPTY when the season has none. */
class GetEpisodeByNumberUseCaseImpl @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) : GetEpisodeByNumberUseCase {
    override fun execute(series: UniversalItem, seasonNumber: Int, episodeNumber: Int): Single<UniversalItem> =
        getEpisodesFromSeasonUseCase.execute(series, seasonNumber).map { findByAiringOrder(it, episodeNumber) }
}

/** The episode [episodeNumber] of the highest-numbered season; UniversalItem.EMPTY when there is none. */
class GetEpisodeFromLastSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodeByNumberUseCase: GetEpisodeByNumberUseCase,
) : GetEpisodeFromLastSeasonUseCase {
    override fun execute(series: UniversalItem, episodeNumber: Int): Single<UniversalItem> =
        getSeasonsUseCase.execute(series).flatMap { seasons ->
            seasons.maxOfOrNull { it.seasonNumber }?.takeIf { it != Season.ALL_SEASON_NUMBER }
                ?.let { getEpisodeByNumberUseCase.execute(series, it, episodeNumber) }
                ?: Single.just(UniversalItem.EMPTY)
        }
}

/**
 * The episode after [episode] in its season (the given season episodes, else the season's feed);
 * after a season's last episode, the first of the next season. UniversalItem.EMPTY when there is
 * none, or when [episode] is not among its season's episodes.
 */
class GetNextEpisodeUseCaseProviderImpl @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) : GetNextEpisodeUseCaseProvider {
    override fun execute(
        episode: UniversalItem,
        series: UniversalItem,
        seasonEpisodes: List<UniversalItem>
    ): Single<UniversalItem> {
        val seasonNumber = episode.seasonNumber ?: return Single.just(UniversalItem.EMPTY)
        val episodes = if (seasonEpisodes.isNotEmpty()) Single.just(seasonEpisodes)
        else getEpisodesFromSeasonUseCase.execute(series, seasonNumber)
        return episodes.flatMap { list ->
            val sorted = list.sortedBy { it.episodeAiringOrder ?: Int.MAX_VALUE }
            val index = sorted.indexOfFirst { it.mgid == episode.mgid }
            when {
                index < 0 -> Single.just(UniversalItem.EMPTY)
                index < sorted.lastIndex -> Single.just(sorted[index + 1])
                else -> firstOfNextSeason(series, seasonNumber)
            }
        }
    }

    private fun firstOfNextSeason(series: UniversalItem, seasonNumber: Int): Single<UniversalItem> =
        getSeasonsUseCase.execute(series).flatMap { seasons ->
            seasons.map { it.seasonNumber }.filter { it > seasonNumber }.minOrNull()
                ?.let { next -> getEpisodesFromSeasonUseCase.execute(series, next).map { getOldest(it) } }
                ?: Single.just(UniversalItem.EMPTY)
        }
}
