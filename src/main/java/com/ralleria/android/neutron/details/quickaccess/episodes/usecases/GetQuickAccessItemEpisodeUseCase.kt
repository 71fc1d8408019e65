/*
 * Chooses the episode that quick access should open for a series and emits it tagged with how it
 * was picked. It reads the most recent in-progress episode session, loads that episode from the
 * property feed, then either resumes it or moves to its first up-next entry. When any of those
 * steps yields nothing, it falls back to the series' first episode by original air date. The chain
 * runs on the IO scheduler and reports failures as OperationResult.Error instead of as an error
 * signal.
 */
package com.ralleria.android.neutron.details.quickaccess.episodes.usecases

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import io.reactivex.rxkotlin.toMaybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetQuickAccessItemEpisodeUseCase @Inject constructor(
    private val getFirstEpisodeByOriginalAirDateUseCase: GetFirstEpisodeByOriginalAirDateUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val staticEndpointRepository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    /**
     * Because switchIfEmpty sits after flatMap, the air-date fallback covers three cases: no
     * matching session, a fetched episode with an empty mgid, and a watched episode with no
     * up-next items. The Maybe can still complete empty if the fallback finds nothing too.
     */
    fun execute(
        seriesId: String,
        seriesLongformUrl: String
    ): Maybe<OperationResult<QuickAccessItemData, Throwable>> =
        Maybe
            .fromCallable { getMostRecentEpisodeSession(seriesId) }
            .flatMap { getEpisodeForSession(it) }
            .switchIfEmpty(getFirstEpisodeByOriginalAirDate(seriesLongformUrl))
            .map<OperationResult<QuickAccessItemData, Throwable>> { OperationResult.Success(it) }
            .onErrorReturn { OperationResult.Error(it) }
            .subscribeOn(Schedulers.io())

    private fun getMostRecentEpisodeSession(seriesId: String) =
        videoSessionRepository.getMostRecentSessionForSeries(
            seriesId = seriesId,
            sessionType = SessionType.EPISODE,
            isWatched = true,
            sessionRules = VideoSessionFilterRules.SessionInProgressRule
        )

    /**
     * Episodes with an empty mgid are filtered out, so they fall through to the air-date fallback
     * instead of being offered.
     */
    private fun getEpisodeForSession(session: SessionModel): Maybe<QuickAccessItemData> =
        staticEndpointRepository.getEpisode(buildContentPropertyFeedUrl(session.mgid))
            .filter { episode -> episode.mgid.isNotEmpty() }
            .flatMap { episode ->
                getNextUnwatchedItemData(
                    episode = episode,
                    isWatched = session.isWatched
                )
            }

    private fun buildContentPropertyFeedUrl(mgid: String) =
        appConfigurationHolder.get().endpointUrls.propertyFeedUrl.replace(
            oldValue = "{id}",
            newValue = mgid
        )

    /**
     * A watched session points to the next episode, which may be absent and then completes empty;
     * an unfinished one resumes the same episode.
     */
    private fun getNextUnwatchedItemData(episode: Episode, isWatched: Boolean): Maybe<QuickAccessItemData> =
        (if (isWatched) getUpNextItemData(episode)
        else QuickAccessItemData(
            episode = episode,
            origin = QuickAccessItemData.Origin.RESUMED_FROM_HISTORY
        )).toMaybe()

    private fun getUpNextItemData(episode: Episode): QuickAccessItemData? =
        episode.upNext.firstOrNull()?.let { upNextItem ->
            QuickAccessItemData(
                episode = upNextItem,
                origin = QuickAccessItemData.Origin.UP_NEXT
            )
        }

    private fun getFirstEpisodeByOriginalAirDate(seriesLongformUrl: String): Maybe<QuickAccessItemData> =
        getFirstEpisodeByOriginalAirDateUseCase
            .execute(seriesLongformUrl)
            .map { episode ->
                QuickAccessItemData(
                    episode = episode,
                    origin = QuickAccessItemData.Origin.FIRST_BY_ORIGINAL_AIR_DATE
                )
            }
}
