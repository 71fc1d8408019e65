package com.quadafen.android.player.events.data.action

/**
 * What caused a play or pause the player reports: a user's request, or the app or player itself.
 */
sealed interface ActionType {
    data object User : ActionType
    data object System : ActionType
}
