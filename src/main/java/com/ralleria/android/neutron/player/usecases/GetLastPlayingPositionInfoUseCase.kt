package com.ralleria.android.neutron.player.usecases

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Where to start [VideoItem]: the playhead of its stored viewing session, or its start when it was
 * never watched or watched to the end. No content session is kept between playbacks, so a new one
 * is built from the position.
 */
class GetLastPlayingPositionInfoUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {

    fun execute(videoItem: VideoItem): Single<LastPlayingPositionInfo> = Single.fromCallable {
        val session = videoSessionRepository.getSessionForMgId(videoItem.mgid)
        LastPlayingPositionInfo(if (session.isWatched) 0L else session.playheadPosition, null)
    }
}

/** A start position in ms and, when one is kept, the content session to play again as it is. */
data class LastPlayingPositionInfo(val timeInMs: Long, val contentSession: VMNContentSession?)
