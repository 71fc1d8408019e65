package com.quadafen.android.player.context

import android.content.Context
import com.quadafen.android.player.PlayerResources
import com.quadafen.concurrent.SignallingExecutor

/**
 * One player's context: the plugins bound to it follow its playback from then on.
 */
interface VMNPlayerContext {
    val playerResources: PlayerResources

    val appContext: Context

    /** Runs the player's background work (ad bids ...). */
    val backgroundExecutor: SignallingExecutor

    /** True when the UVP player plays in this context (otherwise the older player). */
    val isUvpPlayerEnabled: Boolean

    /** Attaches [plugin] to this context's playback. */
    fun addPlugin(plugin: Any)
}
