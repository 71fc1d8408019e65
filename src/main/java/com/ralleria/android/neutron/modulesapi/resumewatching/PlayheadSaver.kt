package com.ralleria.android.neutron.modulesapi.resumewatching

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.state.VideoState

/** Saves where the user is in a video (and in which [VideoState]), for resume watching. */
interface PlayheadSaver {
    fun saveCurrentSession(videoItem: VideoItem, state: VideoState? = null)

    /** The player closes: nothing is saved after this. */
    fun onDestroy()
}
