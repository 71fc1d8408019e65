package com.quadafen.android.player.events.coroutine

/**
 * The state of the screen that holds the player: open while it plays, closed once the player
 * asks its screen to go away.
 */
sealed interface PlayerContainerState {
    data object Open : PlayerContainerState
    data object Closed : PlayerContainerState
}
