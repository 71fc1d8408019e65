/*
 * Tags each episode in a list with its stored session, if any. It loads the series session once
 * and then looks up every episode id in it.
 */
package com.quadafen.playplex.alexa.strategy.internal.session

import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.SeriesSession
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

internal class LoadEpisodeSessionsUseCase @Inject constructor(private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase) {

    fun execute(seriesId: String, episodeList: List<Episode>): Single<List<EpisodeSessionPair>> {
        return Singles.zip(Single.just(episodeList), loadSeriesSession(seriesId))
            .map { map(it.first, it.second) }
    }

    private fun loadSeriesSession(seriesId: String): Single<SeriesSession> {
        // singleOrError turns a source that completes without an item into an error, and that
        // error fails the whole zip.
        return loadSeriesSessionUseCase.execute(seriesId).singleOrError()
    }

    private fun map(
        episodeList: List<Episode>,
        seriesSession: SeriesSession
    ): List<EpisodeSessionPair> = episodeList.map { episode ->
        val sessionModel = seriesSession.get(episode.id)
        // Order is kept: for episodes [e1, e2] where only e1 has a session, the result is
        // [EpisodeWithSession(e1), EpisodeWithoutSession(e2)].
        sessionModel?.let { EpisodeWithSession(episode, it) } ?: EpisodeWithoutSession(episode)
    }
}
