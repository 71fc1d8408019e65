/*
 * Resolves an episode of a series from an episode number alone, preferring the season of the last
 * session's episode and falling back to the series' last season. execute loads the session
 * episode; getFromSessionOrLastSeason then goes straight to findInLastSeason when its mgid is
 * empty, or calls findInSeason, which asks that season and falls back to the last season when the
 * lookup gives an empty mgid. An empty mgid serves throughout as the "not found" marker, and one
 * that survives to the end becomes an EpisodeNotAvailableError.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.quadafen.playplex.alexa.strategy.internal.error.EpisodeNotAvailableError
import com.quadafen.playplex.alexa.strategy.internal.session.GetLastSessionEpisode
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import io.reactivex.Single
import javax.inject.Inject

internal class GetContentByEpisodeNumberUseCase @Inject constructor(
    private val getEpisodeByNumberUseCase: GetEpisodeByNumberUseCase,
    private val getEpisodeFromLastSeasonUseCase: GetEpisodeFromLastSeasonUseCase,
    private val getLastSessionEpisode: GetLastSessionEpisode,
    private val alexaExceptionFactory: AlexaExceptionFactory
) {

    /**
     * Example: a session episode in season 3 with episodeNumber 5 asks season 3 for episode 5; if
     * that result has no mgid, the last season is asked for episode 5 instead.
     */
    fun execute(seriesItem: SeriesItem, episodeNumber: Int): Single<Episode> =
        getLastSessionEpisode.execute(seriesItem)
            .flatMap { getFromSessionOrLastSeason(it, seriesItem, episodeNumber) }
            .doOnSuccess { it.throwExceptionIfNoEpisode() }

    // An episode without mgid means there is no session episode to continue from
    private fun getFromSessionOrLastSeason(
        episode: Episode,
        seriesItem: SeriesItem,
        episodeNumber: Int
    ): Single<Episode> {
        return if (episode.mgid.isEmpty()) {
            // findInLastSeason yields a UniversalItem, so it is converted here; in findInSeason
            // the same conversion happens after its flatMap.
            findInLastSeason(seriesItem, episodeNumber).map(UniversalItem::toEpisode)
        } else {
            findInSeason(seriesItem, episode.seasonNumber, episodeNumber)
        }
    }

    private fun findInSeason(
        seriesItem: SeriesItem,
        seasonNumber: Int,
        episodeNumber: Int
    ): Single<Episode> =
        getEpisodeByNumberUseCase.execute(
            seriesItem.toUniversalItem(),
            seasonNumber,
            episodeNumber
        )
            .flatMap {
                // Falling back here rather than failing means a number missing from the session's
                // season is still looked up in the last season.
                if (it.mgid.isEmpty()) {
                    findInLastSeason(seriesItem, episodeNumber)
                } else {
                    Single.just(it)
                }
            }
            .map(UniversalItem::toEpisode)

    private fun findInLastSeason(
        seriesItem: SeriesItem,
        episodeNumber: Int
    ): Single<UniversalItem> =
        getEpisodeFromLastSeasonUseCase.execute(
            seriesItem.toUniversalItem(),
            episodeNumber
        )

    private fun Episode.throwExceptionIfNoEpisode() {
        if (this.mgid.isEmpty()) {
            throw alexaExceptionFactory.create(EpisodeNotAvailableError)
        }
    }
}
