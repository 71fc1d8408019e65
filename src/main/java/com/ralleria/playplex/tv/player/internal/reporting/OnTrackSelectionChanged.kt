/*
 * Event carrying the current selection string for each track type at once.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.quadafen.android.player.tracks.Track

data class OnTrackSelectionChanged(val currentSelection: Map<Track.Type, String>) : PlayerButtonEvent()
