/*
 * Finds the episode of a series' most recent in-progress episode session. The repository lookup
 * picks the session, and GetEpisodeUseCase then fetches that session's mgid, which is converted to
 * an Episode.
 */
package com.quadafen.playplex.alexa.strategy.internal.session

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Single
import javax.inject.Inject

internal class GetLastSessionEpisode @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val getEpisodeUseCase: GetEpisodeUseCase
) {
    fun execute(seriesItem: SeriesItem): Single<Episode> {
        // The lookup runs synchronously when execute is called, not when the returned Single is
        // subscribed.
        val lastSession = getLastSession(seriesItem.id)
        // With no matching session the result is Episode.NONE rather than an error, so callers
        // must check for that value.
        return lastSession?.let { getEpisodeUseCase.execute(it.mgid).map { it.toEpisode() } }
            ?: Single.just(Episode.NONE)
    }

    private fun getLastSession(seriesId: String): SessionModel? {
        return videoSessionRepository.getMostRecentSessionForSeries(
            seriesId,
            SessionType.EPISODE,
            true,
            VideoSessionFilterRules.SessionInProgressRule
        )
    }
}
