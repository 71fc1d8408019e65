package com.quadafen.android.player.context

import com.quadafen.android.player.PlayerResources

/**
 * One player's context: the plugins bound to it follow its playback from then on.
 */
interface VMNPlayerContext {
    val playerResources: PlayerResources

    /** True when the UVP player plays in this context (otherwise the older player). */
    val isUvpPlayerEnabled: Boolean

    /** Attaches [plugin] to this context's playback. */
    fun addPlugin(plugin: Any)
}
