package com.quadafen.playplex.tv.modulesapi.mediasession

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** Reports the voice commands that reach the player through the media session. */
interface MediaSessionVoiceEventReporter {
    fun initialize()

    /** The video that commands apply to; VideoItem.NONE when the player is closed. */
    fun setPlayerMeta(videoItem: VideoItem)
}
