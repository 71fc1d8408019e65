package com.quadafen.android.player.api

import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Consumer

/**
 * The tracks (audio, captions) the current content offers, grouped by type; a consumer gets the
 * last known tracks at once and every later change.
 */
class TracksController : StickySignal<Map<Track.Type, List<Track>>>() {
    fun notifyChanges(consumer: Consumer<Map<Track.Type, List<Track>>>) {
        notify(true, consumer)
    }

    fun update(tracks: Map<Track.Type, List<Track>>) = signal(tracks)
}
