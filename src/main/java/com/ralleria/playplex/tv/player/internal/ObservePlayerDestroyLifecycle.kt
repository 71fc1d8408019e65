/*
 * Collects the player's container states until cancelled, passing each one to
 * PlayerDestroyStateCollector.
 */
package com.ralleria.playplex.tv.player.internal

private suspend fun TvPlayerActivity.observePlayerDestroyLifecycle() {
    player.playerContainerState.collect(PlayerDestroyStateCollector(this))
}
