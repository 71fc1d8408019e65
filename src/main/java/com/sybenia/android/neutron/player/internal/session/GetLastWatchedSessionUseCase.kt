/*
 * Produces the content session used to resume a video by zipping three inputs into one Single: the
 * resolved mgid, the last-playing-position info and the app configuration. A content session
 * already present in the position info wins. Otherwise the context wrapper builds a new session at
 * the recorded time. A positive fallback position replaces the stored position lookup entirely.
 */
package com.sybenia.android.neutron.player.internal.session

import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase
import com.ralleria.android.neutron.player.usecases.LastPlayingPositionInfo
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class GetLastWatchedSessionUseCase @Inject constructor(
    private val contextWrapper: PlayerContextWrapper,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val getLastPlayingPositionInfoUseCase: GetLastPlayingPositionInfoUseCase,
    private val playerMgidUseCase: PlayerMgidUseCase
) {
    /**
     * Zip subscribes to all three sources and fails if any one fails. The resolved mgid is applied
     * only to a newly built session. For example, with fallback 0, a looked-up info with a null
     * session and timeInMs 42000 gives a session built at 42000 ms.
     */
    fun execute(videoItem: VideoItem, fallbackPlayingPosition: Long): Single<VMNContentSession> =
        Singles.zip(
            playerMgidUseCase.execute(videoItem.mgid),
            getLastPlayingPositionInfo(videoItem, fallbackPlayingPosition),
            getAppConfigurationUseCase.executeRx()
        ).map { (mgid, info, configuration) ->
            info.contentSession ?: contextWrapper.buildSession(
                videoItem.copy(mgid = mgid.asString()),
                configuration.appName,
                info.timeInMs
            )
        }

    private fun getLastPlayingPositionInfo(
        videoItem: VideoItem,
        fallbackPlayingPosition: Long
    ): Single<LastPlayingPositionInfo> {
        // Zero or negative counts as having no fallback. A fallback of 15000 yields info with a
        // null session, so execute always builds a fresh session starting at 15000 ms.
        return if (fallbackPlayingPosition > 0) {
            Single.just(LastPlayingPositionInfo(fallbackPlayingPosition, null))
        } else {
            getLastPlayingPositionInfoUseCase.execute(videoItem)
        }
    }
}
