package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.tracks.TrackData

/**
 * The user picked an audio or subtitle track; [trackData] holds the selection after the pick.
 */
sealed interface TrackEvent<out T : ContentData> : Event<T> {
    val trackData: TrackData

    data class AudioTrackSelected<out T : ContentData>(override val contentData: T, override val trackData: TrackData) : TrackEvent<T>

    data class SubtitleTrackSelected<out T : ContentData>(override val contentData: T, override val trackData: TrackData) : TrackEvent<T>
}
