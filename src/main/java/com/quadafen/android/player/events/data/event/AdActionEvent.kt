/*
 * Declares the Play and Pause events of an ad, each with the same three values; unlike AdEvent
 * they carry no break, session or chapter.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.content.ContentData

/**
 * An ad was played or paused.
 */
sealed interface AdActionEvent<out T : ContentData> : Event<T> {
    val adData: AdData
    val playbackPosition: PlaybackPosition

    /**
     * Both cases are data classes, so two events with equal fields compare equal.
     */
    data class Play<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val playbackPosition: PlaybackPosition
    ) : AdActionEvent<T>

    data class Pause<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val playbackPosition: PlaybackPosition
    ) : AdActionEvent<T>
}
