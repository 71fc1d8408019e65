package com.quadafen.android.player.events

/**
 * Ends the player, and tells when it has ended on its own (the content finished, an error closed
 * it).
 */
interface LifecycleApi {
    val playerDestroyEvent: PlayerDestroyEvent

    fun destroy()
}
