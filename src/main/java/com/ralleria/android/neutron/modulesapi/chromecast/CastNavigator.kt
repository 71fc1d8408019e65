package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** Plays on the cast receiver while a cast session is connected. */
interface CastNavigator {
    /**
     * Loads [videoItem] on the connected receiver from [playheadPosition] (milliseconds) and opens
     * its controls; false, doing nothing, when no session is connected.
     */
    fun showItem(videoItem: VideoItem, playheadPosition: Long): Boolean
}
