package com.ralleria.android.neutron.player.mediator.wrapper

import android.util.Log
import com.quadafen.android.log.DefaultLogHandler
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.log.PLog
import com.quadafen.util.Diagnostics
import com.ralleria.playplex.video.delegates.PlayerDelegatesManager
import javax.inject.Inject

/** The player's debug log: its own log lines and every delegate callback, as the TV player logs them. */
class PlayerLogWrapper @Inject constructor() {

    fun enable(delegates: PlayerDelegatesManager) {
        PLog.setMinimumLevel(Log.VERBOSE)
        PLog.setLogHandler(DefaultLogHandler())
        delegates.registerDelegate(Diagnostics.loggingProxy(VMNPlayerDelegate::class.java, Log.VERBOSE))
    }
}
