package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Resumes a video where its stored session left it. A live stream, a kind of content the flavor
 * saves no playhead for, or a video watched to its end starts from the beginning.
 */
class GetSessionPlayheadUseCaseImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val playerFlavorConfig: PlayerFlavorConfig
) : GetSessionPlayheadUseCase {

    override fun execute(contentResult: PlayerContent.ContentResult): Single<Long> = Single.fromCallable {
        val videoItem = contentResult.videoItem
        if (videoItem.isLive || videoItem.type !in playerFlavorConfig.sessionSupportingTypes) {
            0L
        } else {
            val session = videoSessionRepository.getSessionForMgId(videoItem.mgid)
            if (session.isWatched) 0L else session.playheadPosition
        }
    }
}
