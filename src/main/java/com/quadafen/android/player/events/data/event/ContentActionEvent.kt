package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData

/**
 * The content was played or paused, by the user or the app ([type]).
 */
sealed interface ContentActionEvent<out T : ContentData> : Event<T> {
    val type: ActionType

    data class Play<out T : ContentData>(override val contentData: T, override val type: ActionType) : ContentActionEvent<T>

    data class Pause<out T : ContentData>(override val contentData: T, override val type: ActionType) : ContentActionEvent<T>
}
