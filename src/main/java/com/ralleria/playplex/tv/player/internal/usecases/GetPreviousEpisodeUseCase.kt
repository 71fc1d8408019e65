/*
 * Finds the episode that plays before a given one in a series, and returns Episode.NONE when it
 * cannot resolve the series. The overload that takes a series id first resolves the series and
 * then hands off to the overload that takes a SeriesItem. That overload asks previousTo for the
 * earlier episode in the same season. If the result has an empty mgid, it falls back to one end of
 * the previous season, chosen by the series sort order. All work flows as RxJava Singles, and
 * items are converted to Episode only at the end.
 */
package com.ralleria.playplex.tv.player.internal.usecases

import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.quadafen.playplex.domain.listutils.previousTo
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem

import io.reactivex.Single

import javax.inject.Inject

class GetPreviousEpisodeUseCase @Inject constructor(
    private val getSeriesUseCase: GetSeriesUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val mgidFormatterProvider: MGIDFormatterProvider
) {

    /**
     * A null season number becomes 0, so the fallback season would be -1 and no previous-season
     * lookup happens.
     */
    fun execute(episode: Episode, seriesItem: SeriesItem): Single<Episode> =
        execute(episode.id, episode.seasonNumber ?: 0, seriesItem)

    fun execute(episodeMgid: String, episodeSeason: Int, seriesId: String): Single<Episode> {
        // A null formatter result becomes an empty string, which the blank check turns into
        // Episode.NONE without calling getSeriesUseCase.
        val seriesMgid = mgidFormatterProvider()
            .formatOptionalPlayable(EntityType.SHOW, seriesId, "mgid:arc:series:data") ?: ""
        return if (seriesMgid.isNotBlank()) {
            getSeriesUseCase.execute(seriesMgid).flatMap { series ->
                if (series == UniversalItem.EMPTY)
                    Single.just(Episode.NONE)
                else
                    execute(episodeMgid, episodeSeason, series.toSeriesItem())
            }
        } else {
            Single.just(Episode.NONE)
        }
    }

    fun execute(episodeMgid: String, episodeSeason: Int, seriesItem: SeriesItem): Single<Episode> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem.toUniversalItem(), episodeSeason)
            .map { it.previousTo(episodeMgid, seriesItem.sortOrder) }
            // try to take the last episode from the previous season
            .flatMap { previousEpisode ->
                if (previousEpisode.mgid.isNotEmpty())
                    // A non-empty mgid means previousTo found an earlier episode in this season;
                    // an empty one sends the search to the previous season.
                    Single.just(previousEpisode)
                else
                    getLastEpisodeFromPreviousSeason(episodeSeason, seriesItem)
            }
            .map { it.toEpisode() }
    }

    private fun getLastEpisodeFromPreviousSeason(
        episodeSeason: Int,
        seriesItem: SeriesItem
    ): Single<UniversalItem> {
        // Example: season 3 searches season 2, while season 1 gives 0, fails the check below and
        // yields EMPTY, which toEpisode then converts.
        val previousSeasonNumber = episodeSeason - 1

        return if (previousSeasonNumber > 0)
            getEpisodesFromSeasonUseCase
                .execute(seriesItem.toUniversalItem(), previousSeasonNumber)
                .map { episodes ->
                    when {
                        episodes.isEmpty() -> UniversalItem.EMPTY
                        // In ascending order the previous season's final episode is last in the
                        // list; in descending order it is first.
                        seriesItem.sortOrder.isAscending -> episodes.last()
                        else -> episodes.first()
                    }
                }
        else
            Single.just(UniversalItem.EMPTY)
    }
}
