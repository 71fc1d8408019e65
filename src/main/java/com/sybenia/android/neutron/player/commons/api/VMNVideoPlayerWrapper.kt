package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Plain answers about the player given to [init]: what it plays, where and how long; before
 * [init] nothing is loaded.
 */
class VMNVideoPlayerWrapper @Inject constructor() {

    private var player: VMNVideoPlayer? = null

    fun init(player: VMNVideoPlayer) {
        this.player = player
    }

    val currentContentMgid: MGID?
        get() = player?.playbackState?.orNull()?.contentMgid

    val currentContentItemPresent: Boolean
        get() = player?.currentContentItem?.isPresent == true

    /** The playhead in ms, or null with no content loaded. */
    val currentPlayheadPositionMs: Long?
        get() = player?.takeIf { currentContentItemPresent }?.position?.getPosition(TimeUnit.MILLISECONDS)

    /** The content's expected length in ms, 0 when unknown. */
    val duration: Long
        get() = player?.currentContentItem?.orNull()?.expectedDurationInSeconds?.orNull()
            ?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 0L

    fun enableAutoPlay() {
        player?.playWhenReady = true
    }

    fun disableAutoPlay() {
        player?.playWhenReady = false
    }
}
