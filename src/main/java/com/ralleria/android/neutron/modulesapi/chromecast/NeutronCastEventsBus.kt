package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** Tells the cast session what the phone's player plays, for it to cast on. */
interface NeutronCastEventsBus {
    fun send(event: NeutronCastEvent)
}

sealed class NeutronCastEvent {
    class NeutronCastPlayerVideoUpdated(val videoItem: VideoItem) : NeutronCastEvent()

    class NeutronCastPlaylistVideoUpdated(val videoItems: List<VideoItem>) : NeutronCastEvent()
}
