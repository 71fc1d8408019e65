package com.quadafen.android.amazonads

import com.quadafen.android.amazonads.session.A9Session
import com.quadafen.android.amazonads.session.A9SessionFactory
import com.quadafen.android.player.context.VMNPlayerContext

/**
 * Amazon A9 bidding on one player context: its [A9Session] (made for the context's player) bids
 * for the context's videos while the plugin is enabled. A new plugin is disabled.
 */
class AmazonA9Plugin private constructor(private val session: A9Session) {

    /** Turns bidding on or off (off where the user did not allow Amazon's tracking). */
    fun setEnabled(enabled: Boolean) {
        session.setEnable(enabled)
    }

    companion object {
        /** Makes the A9 plugin of [playerContext] with [config] and attaches it to the context. */
        @JvmStatic
        fun bindPlugin(playerContext: VMNPlayerContext, config: AmazonA9Config): AmazonA9Plugin =
            AmazonA9Plugin(A9SessionFactory().create(playerContext, config)).also { playerContext.addPlugin(it) }
    }
}
