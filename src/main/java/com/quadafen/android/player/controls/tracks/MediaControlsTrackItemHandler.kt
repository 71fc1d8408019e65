package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.SignallingReference

/** Holds the controls' current audio and text track items, signalled on each change. */
interface MediaControlsTrackItemHandler {
    val tracks: SignallingReference<Map<Track.Type, List<TrackItem>>>
}
