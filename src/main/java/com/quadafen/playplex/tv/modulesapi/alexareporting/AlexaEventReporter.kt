package com.quadafen.playplex.tv.modulesapi.alexareporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent

/** Reports the Alexa requests the app follows, with the page and video they happened on. */
interface AlexaEventReporter {
    /** Reports [event], which came at the playhead [position] in milliseconds. */
    fun report(event: AlexaEvent, position: Long = 0L)

    /** The video that player requests apply to; VideoItem.NONE when the player is closed. */
    fun setPlayerMeta(videoItem: VideoItem)

    /** The page that requests come on, made of a prefix [name] and [extra], e.g. "show_" and a title. */
    fun setPageName(name: String, extra: String)
}
