package com.quadafen.android.player.plugin

import android.app.Activity
import com.quadafen.android.player.context.VMNPlayerContext

/**
 * A plugin that needs the player screen (ads): bound to a context once the activity is there.
 */
interface PlayerPlugin {
    fun bind(activity: Activity, playerContext: VMNPlayerContext)

    fun isBound(): Boolean
}
