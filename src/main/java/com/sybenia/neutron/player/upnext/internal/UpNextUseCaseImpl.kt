package com.sybenia.neutron.player.upnext.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * What plays after an episode: the episode after it in its season (the season feed lists them in
 * airing order), else the first episode of the next season. Anything else, or the last episode of
 * a series, gives UniversalItem.EMPTY.
 */
class UpNextUseCaseImpl @Inject constructor(
    private val getSeriesUseCase: GetSeriesUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) : UpNextUseCase {

    override fun execute(videoItem: VideoItem): Observable<UniversalItem> {
        val seasonNumber = videoItem.seasonNumber
        if (!videoItem.isEpisode || videoItem.seriesMgid.isBlank() || seasonNumber == null) {
            return Observable.just(UniversalItem.EMPTY)
        }
        return getSeriesUseCase.execute(videoItem.seriesMgid)
            .flatMap { series ->
                if (series == UniversalItem.EMPTY) Single.just(UniversalItem.EMPTY)
                else nextEpisode(series, seasonNumber, videoItem.mgid)
            }
            .toObservable()
    }

    private fun nextEpisode(series: UniversalItem, seasonNumber: Int, mgid: String): Single<UniversalItem> =
        getEpisodesFromSeasonUseCase.execute(series, seasonNumber).flatMap { episodes ->
            val index = episodes.indexOfFirst { it.mgid == mgid }
            when {
                index < 0 -> Single.just(UniversalItem.EMPTY)
                index < episodes.lastIndex -> Single.just(episodes[index + 1])
                else -> getEpisodesFromSeasonUseCase.execute(series, seasonNumber + 1)
                    .map { it.firstOrNull() ?: UniversalItem.EMPTY }
            }
        }
}
