/*
 * Bundles a coroutine scope with player dispatchers, delegating every CoroutineScope member to the
 * wrapped scope.
 */
package com.quadafen.android.player.events.coroutine

import kotlinx.coroutines.CoroutineScope

internal data class PlayerCoroutineScopeImpl(
    private val coroutineScope: CoroutineScope,
    override val dispatchers: PlayerDispatchers
) : CoroutineScope by coroutineScope, PlayerCoroutineScope
