/*
 * Carries a subtitle pick from the screen to the bound UVP player, then into PlayerEventsHandler's
 * shared event stream, so its collectors see the pick with the loaded content. Until bind runs,
 * selectSubtitles does nothing.
 */
package com.quadafen.android.player.events.handler

import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.TrackApi
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.data.tracks.TrackInfo
import javax.inject.Inject

/**
 * Selects the UVP player's subtitle language and reports the pick as a
 * [TrackEvent.SubtitleTrackSelected]. Picks before the player exists are dropped.
 */
class TrackHandler @Inject constructor(
    private val playerEventsHandler: PlayerEventsHandler
) : TrackApi, UvpPlayerBinding {

    private var uvpPlayer: UVPAPIWrapper? = null

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        this.uvpPlayer = uvpPlayer
    }

    override suspend fun selectSubtitles(track: TrackInfo?) {
        val player = uvpPlayer ?: return
        // A null track passes a null language to the player.
        player.setClosedCaptionLanguage(track?.language)
        // Only the subtitle slot is filled; the audio slot stays null.
        playerEventsHandler.emit(
            TrackEvent.SubtitleTrackSelected(playerEventsHandler.contentData, TrackData(null, track))
        )
    }
}
