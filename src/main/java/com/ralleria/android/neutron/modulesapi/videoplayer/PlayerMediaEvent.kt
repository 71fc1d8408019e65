package com.ralleria.android.neutron.modulesapi.videoplayer

import com.quadafen.android.player.tracks.Track
import com.quadafen.util.time.TimePosition
import io.reactivex.Observable

/**
 * What the player learns about its media: the ad break positions and the tracks it offers.
 */
sealed class PlayerMediaEvent {
    data class OnNotifyAdBreaks(val adBreaks: List<TimePosition>) : PlayerMediaEvent()

    data class OnNotifyTrack(val tracks: Map<Track.Type, List<Track>>) : PlayerMediaEvent()
}

/** The stream of [PlayerMediaEvent]s, whole and by kind. */
interface PlayerMediaEventBus {
    val event: Observable<PlayerMediaEvent>
    val onNotifyAdBreaks: Observable<PlayerMediaEvent.OnNotifyAdBreaks>
    val onNotifyTrack: Observable<PlayerMediaEvent.OnNotifyTrack>
}

/** Where the player sends what it learns about its media. */
interface PlayerMediaEventBusNotifier {
    fun onAdBreaksReceived(adBreaks: List<TimePosition>)

    fun onTracksAvailable(tracks: Map<Track.Type, List<Track>>)
}
