/*
 * Receives track-selection callbacks; both methods default to doing nothing, so implementers
 * override only the events they need.
 */
package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Optional

interface TrackSelectionEventListener {
    fun currentSelectionChanged(currentSelection: Map<Track.Type, Optional<String>>) {}
    fun notifyTrackSelected(selectedType: Track.Type, language: String) {}
}
