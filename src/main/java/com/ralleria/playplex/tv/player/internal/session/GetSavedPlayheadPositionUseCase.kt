/*
 * Turns a video's saved series session into a start position: the item's stored playhead if it has
 * one and is not watched, otherwise zero. Any error in loading also gives zero, so callers always
 * get a value.
 */
package com.ralleria.playplex.tv.player.internal.session

import com.sybenia.android.neutron.player.commons.api.playhead.GetLastWatchedPlayheadUseCase
import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single
import javax.inject.Inject

class GetSavedPlayheadPositionUseCase @Inject constructor(
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase
) : GetLastWatchedPlayheadUseCase {

    override fun execute(videoItem: VideoItem): Single<Long> {
        // Single.fromObservable needs exactly one emission. An empty or multi-item session stream
        // signals an error, and onErrorReturnItem turns that error into zero.
        return Single.fromObservable(loadSeriesSessionUseCase.execute(videoItem.seriesMgid))
            .flatMap { savedSeriesSession ->
                val seriesItemModel = savedSeriesSession[videoItem.mgid]

                // Watched items restart from the beginning
                return@flatMap seriesItemModel?.let {
                    if (it.isWatched) {
                        Single.just(DEFAULT_PLAYHEAD_POSITION)
                    } else {
                        Single.just(seriesItemModel.playheadPosition)
                    }
                } ?: Single.just(DEFAULT_PLAYHEAD_POSITION)
            }.onErrorReturnItem(DEFAULT_PLAYHEAD_POSITION)
    }

    private companion object {
        @Deprecated(message = "Move to commons")
        const val DEFAULT_PLAYHEAD_POSITION = 0L
    }
}
