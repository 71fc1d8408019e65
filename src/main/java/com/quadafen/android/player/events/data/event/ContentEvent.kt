package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * What the content itself does.
 */
sealed interface ContentEvent<out T : ContentData> : Event<T> {

    /** Sent regularly while the content is loaded (playing or paused). */
    data class Tick<out T : ContentData>(
        override val contentData: T,
        val sessionData: SessionData,
        val playbackPosition: PlaybackPosition,
        val systemTimeStamp: SystemTimeStamp
    ) : ContentEvent<T>

    data class Start<out T : ContentData>(override val contentData: T) : ContentEvent<T>

    data class End<out T : ContentData>(override val contentData: T) : ContentEvent<T>
}
