package com.ralleria.android.neutron.player.watchdog

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.ralleria.android.neutron.player.mediator.Player

/** Watches the player of a screen; [bind] hands it the player, [unbindPlayer] takes it back. */
interface PlayerWatchdog {
    fun bind(player: Player)

    fun unbindPlayer()
}

/**
 * Outlives the player's screen while it runs: when the user swipes the app away from the recent
 * tasks, the screen gets no onStop, so this service stops the player it watches and ends itself.
 */
class PlayerWatchdogService : Service(), PlayerWatchdog {

    private var player: Player? = null

    inner class LocalBinder : Binder() {
        val service: PlayerWatchdogService get() = this@PlayerWatchdogService
    }

    override fun onBind(intent: Intent): IBinder = LocalBinder()

    override fun bind(player: Player) {
        this.player = player
    }

    override fun unbindPlayer() {
        player = null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        player?.onViewStopped()
        unbindPlayer()
        stopSelf()
    }
}
