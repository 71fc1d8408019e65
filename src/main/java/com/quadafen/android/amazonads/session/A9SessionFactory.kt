/*
 * Builds the A9 session for a player. A single loader is created, with its timeout scheduled on a
 * handler for the app's main looper. The factory returns a Topaz session when isUvpPlayerEnabled
 * is set, and otherwise the FireTV session with the configured break patterns.
 */
package com.quadafen.android.amazonads.session

import com.quadafen.android.amazonads.AmazonA9Config
import com.quadafen.android.amazonads.loader.AmazonA9FiretvAdLoader
import com.quadafen.android.concurrent.WeakHandler
import com.quadafen.android.player.context.VMNPlayerContext

class A9SessionFactory {

    fun create(playerContext: VMNPlayerContext, amazonA9Config: AmazonA9Config): A9Session {
        val appContext = playerContext.appContext
        val loader = AmazonA9FiretvAdLoader(
            appContext,
            amazonA9Config,
            WeakHandler(appContext.mainLooper)
        )
        return if (playerContext.isUvpPlayerEnabled) {
            TopazA9Session(
                playerContext.backgroundExecutor,
                loader,
                amazonA9Config
            )
        } else {
            AmazonA9FireTvSession(loader, amazonA9Config.breakPatters)
        }
    }
}
