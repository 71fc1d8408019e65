/*
 * Picks the episode to play for a series from the user's most recent in-progress episode session.
 * With no session it yields Episode.NONE. An unwatched session's episode is fetched by its mgid
 * and returned. A watched one leads to the following episode when one exists, else to the watched
 * episode itself. Episodes are fetched through GetEpisodeUseCase and the next one through
 * GetNextEpisodeUseCaseProvider, both as Rx singles.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Maybes
import javax.inject.Inject

class AlexaGetEpisodeForSessionUseCase @Inject constructor(
        private val videoSessionRepository: VideoSessionRepository,
        private val getEpisodeUseCase: GetEpisodeUseCase,
        private val getNextEpisodeUseCaseProvider: GetNextEpisodeUseCaseProvider
    ) {

    fun execute(seriesItem: SeriesItem): Single<Episode> {
        // This lookup runs synchronously when execute is called, not on subscription.
        val sessionForSeries = videoSessionRepository.getMostRecentSessionForSeries(
                seriesItem.id,
                SessionType.EPISODE,
                true,
                VideoSessionFilterRules.SessionInProgressRule)

        return sessionForSeries?.let { session ->
            if (session.isWatched) {
                getNextOrWatched(seriesItem, session.mgid)
            } else {
                getEpisodeFromApi(session.mgid)
            }
        } ?: Single.just(Episode.NONE)
    }

    // Prefers the episode after the watched one, falling back to the watched episode itself.
    private fun getNextOrWatched(seriesItem: SeriesItem, episodeMgid: String): Single<Episode> {
        // An episode with an empty mgid counts as not found: the Maybe completes empty and
        // toSingle turns that into Episode.NONE.
        return getEpisodeFromApi(episodeMgid)
                .filter { it.mgid.isNotEmpty() }
                .flatMap { watchedEpisode: Episode ->
                    Maybes.zip(
                            Maybe.just(watchedEpisode),
                            getNextEpisodeUseCaseProvider.execute(watchedEpisode.toUniversalItem(), seriesItem.toUniversalItem())
                                    .map { nextItem -> nextItem.toEpisode() }
                                    .toMaybe()
                    )
                }
                .map {
                    // The next episode wins only if its mgid is non-empty; an error from either
                    // fetch fails the whole Single.
                    if (it.second.mgid.isNotEmpty()) {
                        it.second
                    } else {
                        it.first
                    }
                }
                .toSingle(Episode.NONE)
    }

    private fun getEpisodeFromApi(episodeMgid: String): Single<Episode> = getEpisodeUseCase.execute(episodeMgid).map { it.toEpisode() }
}
