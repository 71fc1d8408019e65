package com.quadafen.android.player.events.coroutine

import kotlinx.coroutines.CoroutineScope

/** The scope the player's coroutines run in, with the dispatchers they move between. */
interface PlayerCoroutineScope : CoroutineScope {
    val dispatchers: PlayerDispatchers
}
