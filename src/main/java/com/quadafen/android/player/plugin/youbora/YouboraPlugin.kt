package com.quadafen.android.player.plugin.youbora

import android.app.Activity
import com.quadafen.android.player.context.VMNPlayerContext

/**
 * Reports the playback's quality to Youbora under [accountCode], for the screen in [activity].
 */
class YouboraPlugin private constructor(val activity: Activity, val accountCode: String) {

    companion object {
        @JvmStatic
        fun bindPlugin(playerContext: VMNPlayerContext, activity: Activity, accountCode: String) {
            playerContext.addPlugin(YouboraPlugin(activity, accountCode))
        }
    }
}
