package com.quadafen.android.player.events.data.action

/**
 * Who asks the player for an action: the user (a key press, a button) or the app itself.
 */
sealed interface ActionRequestType {
    data object User : ActionRequestType
    data object System : ActionRequestType
}
