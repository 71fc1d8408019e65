package com.sybenia.android.neutron.enhanced.details.usecase

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

/** The mgid of the series' episode watched last, if any (what the episodes page focuses). */
data class LatestWatchedEpisodeInfo(val episodeMgid: String)

/**
 * Finds the series' episode the user started last (sessions in progress or watched to the end);
 * null when no episode of it was started.
 */
class GetLatestWatchedEpisodeInfoUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
) {
    fun execute(series: CoreModel): LatestWatchedEpisodeInfo? =
        videoSessionRepository.getMostRecentSessionForSeries(
            seriesId = series.mgid,
            sessionType = SessionType.EPISODE,
            isWatched = true,
            sessionRules = VideoSessionFilterRules.SessionInProgressRule,
        )?.let { LatestWatchedEpisodeInfo(it.mgid) }
}
