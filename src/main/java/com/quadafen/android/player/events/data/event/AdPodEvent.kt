/*
 * Declares four events that mark where an ad break stands. Each holds only the content and the
 * break, with no ad, playhead or session.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.content.ContentData

/**
 * An ad break starts, resumes (after the app came back), is interrupted or ends.
 */
sealed interface AdPodEvent<out T : ContentData> : Event<T> {
    val adPodData: AdPodData

    data class Start<out T : ContentData>(override val contentData: T, override val adPodData: AdPodData) : AdPodEvent<T>

    data class Resume<out T : ContentData>(override val contentData: T, override val adPodData: AdPodData) : AdPodEvent<T>

    /**
     * Interrupted and End are separate cases, so a consumer can tell a break that was cut short
     * from one that ended.
     */
    data class Interrupted<out T : ContentData>(override val contentData: T, override val adPodData: AdPodData) : AdPodEvent<T>

    data class End<out T : ContentData>(override val contentData: T, override val adPodData: AdPodData) : AdPodEvent<T>
}
