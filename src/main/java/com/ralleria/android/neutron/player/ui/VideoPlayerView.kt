package com.ralleria.android.neutron.player.ui

import android.view.View
import com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout

/** The view the phone player draws its video in. */
interface VideoPlayerView {
    val playerContainer: View
}

/** The screen's video container as the player's view. */
class VideoPlayerViewHolder(override val playerContainer: MediaControlsTriggerRelativeLayout) : VideoPlayerView

/** Told where the seek bar's thumb is, in pixels from its start. */
interface SeekBarProgress {
    fun onProgress(positionInPixels: Int)
}
