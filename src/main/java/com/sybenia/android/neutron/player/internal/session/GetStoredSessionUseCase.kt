/*
 * Resolves the session to play for a video. When the video argument asks to play from the
 * beginning, it first saves a fresh session record for the item, then delegates to
 * GetLastWatchedSessionUseCase. The flatMap chain makes the save finish before the lookup starts,
 * so the lookup sees the saved record.
 */
package com.sybenia.android.neutron.player.internal.session

import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.toSessionType
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Single
import javax.inject.Inject

class GetStoredSessionUseCase @Inject constructor(
    private val videoArgumentProvider: VideoArgumentProvider,
    private val getLastWatchedSessionUseCase: GetLastWatchedSessionUseCase,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) {
    fun execute(videoItem: VideoItem, fallbackPlayingPosition: Long): Single<VMNContentSession> =
        getPlayFromBeginningStream(videoItem).flatMap {
            // The video argument is read again here and its value is ignored. This step only
            // orders the lookup after that emission.
            videoArgumentProvider.argument
        }.flatMap {
            getLastWatchedSessionUseCase.execute(videoItem, fallbackPlayingPosition)
        }

    private fun getPlayFromBeginningStream(videoItem: VideoItem): Single<VideoItem> =
        videoArgumentProvider.argument.flatMap { videoArgument ->
            // Storing a fresh session makes playback start from the beginning
            if (videoArgument.playFromBeginning) {
                // toSingleDefault emits the same item once the save completes, so a failed save
                // fails the whole execute chain.
                videoSessionRepositoryWriter.save(toSessionModel(videoItem)).toSingleDefault(videoItem)
            } else {
                Single.just(videoItem)
            }
        }

    /**
     * Item types with no session mapping are stored as CLIP.
     */
    private fun toSessionModel(videoItem: VideoItem) = SessionModel(
        seriesId = videoItem.seriesMgid,
        itemId = videoItem.mgid,
        type = videoItem.type.toSessionType() ?: SessionType.CLIP
    )
}
