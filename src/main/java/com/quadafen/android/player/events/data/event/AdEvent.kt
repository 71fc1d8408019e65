/*
 * Declares four events about one ad within a break. Each is a data class with the same six fields,
 * so a consumer can read any of them through AdEvent without matching the case. Only the class
 * tells a start, a tick, an end or a click apart.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * What one ad of a break does; each carries the ad, its break, the playhead, the session and the
 * chapter it interrupts.
 */
sealed interface AdEvent<out T : ContentData> : Event<T> {
    /**
     * T is covariant, so an AdEvent<Episode> can be used where an AdEvent<ContentData> is
     * expected.
     */
    val adData: AdData
    val adPodData: AdPodData
    val playbackPosition: PlaybackPosition
    val sessionData: SessionData
    /**
     * Nullable: an event may carry no chapter, so readers must handle null.
     */
    val chapterData: ChapterData?

    data class Start<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val adPodData: AdPodData,
        override val playbackPosition: PlaybackPosition,
        override val sessionData: SessionData,
        override val chapterData: ChapterData?
    ) : AdEvent<T>

    /**
     * Holds the same fields as Start, so only the class marks it as a tick.
     */
    data class Tick<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val adPodData: AdPodData,
        override val playbackPosition: PlaybackPosition,
        override val sessionData: SessionData,
        override val chapterData: ChapterData?
    ) : AdEvent<T>

    /**
     * Data class equality checks the class too, so an End never equals a Start with the same
     * fields.
     */
    data class End<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val adPodData: AdPodData,
        override val playbackPosition: PlaybackPosition,
        override val sessionData: SessionData,
        override val chapterData: ChapterData?
    ) : AdEvent<T>

    /** The user asked to learn more (the ad's click-through). */
    data class LearnMoreClicked<out T : ContentData>(
        override val contentData: T,
        override val adData: AdData,
        override val adPodData: AdPodData,
        override val playbackPosition: PlaybackPosition,
        override val sessionData: SessionData,
        override val chapterData: ChapterData?
    ) : AdEvent<T>
}
