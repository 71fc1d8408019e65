package com.quadafen.android.player.events

import kotlinx.coroutines.channels.Channel

/**
 * Sent when the player ends on its own. Each message is taken by one waiting caller.
 */
class PlayerDestroyEvent {
    private val messages = Channel<Unit>(Channel.CONFLATED)

    /** Suspends until the player ends (at once when it already has). */
    suspend fun awaitMessage() = messages.receive()

    fun send() {
        messages.trySend(Unit)
    }
}
