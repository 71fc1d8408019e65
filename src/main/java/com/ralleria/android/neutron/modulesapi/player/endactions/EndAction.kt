package com.ralleria.android.neutron.modulesapi.player.endactions

import io.reactivex.Observable

/**
 * What the player offers as the video nears its end.
 */
enum class EndAction {
    SINGLE_RECOMMENDATION,
    /** No end action shows. */
    HIDE,
}

/**
 * Decides whether one [EndAction] can show now.
 */
interface ShouldShowEndActionUseCase {
    val endAction: EndAction

    fun execute(): Boolean
}

/**
 * Picks the end action for the playing video as it progresses.
 */
interface EndActionManager {
    /** Emits the end action each time it changes; null before any is picked. */
    fun getCurrentAction(): Observable<EndAction?>

    fun onVideoProgressChanged()
}
