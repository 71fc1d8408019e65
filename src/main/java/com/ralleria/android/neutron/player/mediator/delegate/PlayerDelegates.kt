package com.ralleria.android.neutron.player.mediator.delegate

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import com.ralleria.playplex.video.delegates.PlayerDelegatesManager
import com.quadafen.android.player.api.VMNPlayerDelegate

/** The phone player's delegates: the TV player's [PlayerDelegatesManager] under the phone's name. */
interface PlayerDelegates : PlayerDelegatesManager

/** Turns the player's callbacks into the [VideoStateListener]s' video states. */
interface PlayerEventsDelegate : VMNPlayerDelegate {
    fun addVideoStateListener(listener: VideoStateListener)
}

/** Told each time the player tries to play a video, before it loads. */
interface VideoPlaybackAttemptDelegate {
    fun onPlaybackAttempt(videoItem: VideoItem)
}

/** The player's ads: a clicked ad's link opens ([adLaunchEvent]). */
interface PlayerAdsDelegate {
    val adLaunchEvent: LiveData<String>
}
