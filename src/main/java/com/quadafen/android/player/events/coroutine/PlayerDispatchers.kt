package com.quadafen.android.player.events.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/** Where the player's work runs: its UI and player calls on [main], network and disk on [io]. */
data class PlayerDispatchers(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher
)
