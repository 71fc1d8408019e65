/*
 * Picks the episode to play when a season of a series is requested by number. execute fetches the
 * season's items and fails with a season-not-available exception if there are none. It then pairs
 * each episode with its viewing session through LoadEpisodeSessionsUseCase and hands the pairs to
 * findBestEpisode. That method resumes the most recently watched episode, or moves past it once it
 * counts as watched. When no episode has a session, it starts from the season's first episode.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.quadafen.playplex.alexa.strategy.internal.error.SeasonNotAvailableError
import com.quadafen.playplex.alexa.strategy.internal.session.EpisodeSessionPair
import com.quadafen.playplex.alexa.strategy.internal.session.EpisodeWithSession
import com.quadafen.playplex.alexa.strategy.internal.session.LoadEpisodeSessionsUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class GetContentBySeasonNumberUseCase @Inject constructor(
    private val loadEpisodeSessionsUseCase: LoadEpisodeSessionsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val getNextEpisodeUseCaseProvider: GetNextEpisodeUseCaseProvider,
    private val alexaExceptionFactory: AlexaExceptionFactory
) {

    /**
     * Each stage converts the season items to Episode separately. The emitted Episode is the
     * season start, the resumed episode, or the one after it.
     */
    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem.toUniversalItem(), seasonNumber)
            .doOnSuccess { seasonEpisodes ->
                val episodes = seasonEpisodes.map { it.toEpisode() }
                // An exception thrown inside doOnSuccess is delivered as the Single's error, so
                // loadSessions and findBestEpisode never run for an empty season.
                throwExceptionIfNoEpisodes(episodes, seriesItem.title, seasonNumber)
            }
            .flatMap { seasonEpisodes ->
                val episodes = seasonEpisodes.map { it.toEpisode() }
                loadSessions(seriesItem.id, episodes)
            }
            .flatMap { episodeSessionPairs ->
                findBestEpisode(episodeSessionPairs, seriesItem)
            }

    private fun throwExceptionIfNoEpisodes(
        seasonEpisodes: List<Episode>,
        seriesTitle: String,
        seasonNumber: Int
    ) {
        if (seasonEpisodes.isEmpty()) {
            throw alexaExceptionFactory.create(
                SeasonNotAvailableError(
                    seriesTitle = seriesTitle,
                    seasonNumber = seasonNumber
                )
            )
        }
    }

    private fun loadSessions(
        seriesId: String,
        seasonEpisodes: List<Episode>
    ): Single<List<EpisodeSessionPair>> =
        loadEpisodeSessionsUseCase.execute(seriesId, seasonEpisodes)

    /**
     * Only pairs of type EpisodeWithSession carry a session. Every pair, with or without a
     * session, is still included in seasonEpisodes, which is passed to the next-episode lookup.
     */
    private fun findBestEpisode(
        episodeSessionPairs: List<EpisodeSessionPair>,
        series: SeriesItem,
    ): Single<Episode> {

        val sortedEpisodes = series.sortOrder
        val seasonEpisodes = episodeSessionPairs.map { it.episode }
        val watchedSessions = episodeSessionPairs
            .filterIsInstance<EpisodeWithSession>()
        return when {
            watchedSessions.isEmpty() -> Single.just(
                getSeasonOldestEpisode(
                    seasonEpisodes, sortedEpisodes
                )
            )
            else -> {
                // The most recent session decides where playback continues
                val lastWatched = watchedSessions.sortedBy { it.sessionDate }.last()
                // Example: with sessions dated day 3 on E2 and day 5 on E4, E4 is the last
                // watched. If E4 is watched, the episode after E4 is requested; otherwise E4
                // itself is resumed.
                when {
                    lastWatched.isWatched -> {
                        // The whole season's episodes are passed along with the last watched
                        // episode and the series, so the provider has the season to choose the
                        // next episode from.
                        getNextEpisodeUseCaseProvider.execute(
                            lastWatched.episode.toUniversalItem(),
                            series.toUniversalItem(),
                            seasonEpisodes.map { it.toUniversalItem() }
                        ).map {
                            // Without a next episode, fall back to the last watched one
                            if (it != UniversalItem.EMPTY) it.toEpisode() else lastWatched.episode
                        }
                    }
                    else -> Single.just(lastWatched.episode)
                }
            }
        }
    }

    /**
     * Relies on a non-empty list, which execute ensures by rejecting empty seasons before sessions
     * load. When the list follows the sort order, ascending [E1, E2, E3] yields E1 via first(),
     * and descending [E3, E2, E1] also yields E1 via last().
     */
    private fun getSeasonOldestEpisode(
        episodes: List<Episode>,
        sortedEpisodes: SortOrder
    ): Episode =
        when {
            sortedEpisodes.isAscending -> episodes.first()
            else -> episodes.last()
        }
}
