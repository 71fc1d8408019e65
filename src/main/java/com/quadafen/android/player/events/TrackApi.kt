package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.tracks.TrackInfo

/**
 * Picks the player's subtitle track (null turns subtitles off).
 */
interface TrackApi {
    suspend fun selectSubtitles(track: TrackInfo?)
}
