/*
 * With the constructor private, bindPlugin is the only way to make one: it wraps topic in a new
 * plugin and adds that plugin to the context.
 */
package com.quadafen.android.player.plugin.megabeacon

import com.quadafen.android.player.context.VMNPlayerContext

/**
 * Sends the playback's performance beacons to [topic].
 */
class MegaBeaconPlugin private constructor(val topic: String) {

    companion object {
        @JvmStatic
        fun bindPlugin(playerContext: VMNPlayerContext, topic: String) {
            playerContext.addPlugin(MegaBeaconPlugin(topic))
        }
    }
}
