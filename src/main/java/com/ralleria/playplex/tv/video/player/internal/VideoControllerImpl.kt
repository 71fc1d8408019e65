/*
 * Maps the playback controller interface onto the player: positions in milliseconds, duration from
 * the current content item, and pause and resume through the play-when-ready flag.
 */
package com.ralleria.playplex.tv.video.player.internal

import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class VideoControllerImpl @Inject constructor(private val videoPlayer: VMNVideoPlayer) :
    VideoController {

    override fun getPosition(): Long {
        // Read once into a local so the null check and the conversion use the same item; with no
        // item the position is 0.
        val contentItem = contentItem
        return if (contentItem != null) {
            videoPlayer.position.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS)
        } else {
            0
        }
    }

    override fun setPosition(value: Long) {
        videoPlayer.position = PlayheadPosition.absolutePosition(value, TimeUnit.MILLISECONDS)
    }

    override fun getDuration(): Long {
        val vmnContentItem = videoPlayer.currentContentItem.orNull()
        // Duration comes from the item's expected seconds, e.g. 95 s gives 95000 ms; a missing
        // item or duration gives 0.
        return if (vmnContentItem != null && vmnContentItem.expectedDurationInSeconds != null && vmnContentItem.expectedDurationInSeconds.orNull() != null) {
            vmnContentItem.expectedDurationInSeconds.orNull()!!.toLong() * MILLIS_IN_SECOND.toLong()
        } else {
            0
        }
    }

    override fun isPlaying(): Boolean {
        // Returns the flag that pause and resume set.
        return videoPlayer.willPlayWhenReady()
    }

    override fun pause() {
        videoPlayer.playWhenReady = false
    }

    override fun resume() {
        videoPlayer.playWhenReady = true
    }

    private val contentItem: VMNContentItem?
        get() = videoPlayer.currentContentItem.orNull()

    private companion object {
        @Deprecated(
            """This has been refactored, when VMNVideoPlayerWrapper
       has been removed"""
        )
        const val MILLIS_IN_SECOND = 1000
    }
}
