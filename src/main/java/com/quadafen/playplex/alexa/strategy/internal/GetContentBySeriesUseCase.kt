/*
 * Resolves the episode to play when only a series is named. An episode from
 * AlexaGetEpisodeForSessionUseCase takes priority. If that episode is Episode.NONE, the oldest
 * season is fetched, its episodes are loaded, and the oldest of them is chosen. A missing season
 * or an empty pick ends the Single with a series-not-available exception built by
 * alexaExceptionFactory.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.quadafen.playplex.alexa.strategy.internal.error.SeriesNotAvailableError
import com.quadafen.playplex.domain.listutils.getOldest
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class GetContentBySeriesUseCase @Inject constructor(
    private val getEpisodeForSessionUseCase: AlexaGetEpisodeForSessionUseCase,
    private val getOldestSeasonUseCase: GetOldestSeasonUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val alexaExceptionFactory: AlexaExceptionFactory
) {

    fun execute(seriesItem: SeriesItem): Single<Episode> {
        return getEpisodeForSessionUseCase.execute(seriesItem)
            .flatMap {
                // No session episode: start from the oldest episode of the series
                if (it == Episode.NONE) {
                    // Only reached when the session lookup found nothing; an episode from a
                    // session is passed through unchanged.
                    loadSeriesOldestEpisode(seriesItem)
                } else {
                    Single.just(it)
                }
            }
    }

    private fun loadSeriesOldestEpisode(series: SeriesItem) =
        getOldestSeasonUseCase.execute(series.toUniversalItem())
            .flatMap {
                // Season.NONE means there is no season to start from, so the chain ends in an
                // error here and the later stages are skipped.
                if (it == Season.NONE) {
                    Single.error<List<UniversalItem>>(
                        alexaExceptionFactory.create(
                            SeriesNotAvailableError(series.title)
                        )
                    )
                } else {
                    // The oldest season's seasonNumber selects the list of episodes that getOldest
                    // then chooses from.
                    getEpisodesFromSeasonUseCase.execute(series.toUniversalItem(), it.seasonNumber)
                }
            }
            .map { universalItems -> getOldest(universalItems) }
            .flatMap {
                // An EMPTY result from getOldest is reported with the same series-not-available
                // error as a missing season, so callers see one failure for both cases.
                if (it == UniversalItem.EMPTY) {
                    Single.error<UniversalItem>(
                        alexaExceptionFactory.create(
                            SeriesNotAvailableError(
                                series.title
                            )
                        )
                    )
                } else {
                    Single.just(it)
                }
            }
            .map { it.toEpisode() }
}
