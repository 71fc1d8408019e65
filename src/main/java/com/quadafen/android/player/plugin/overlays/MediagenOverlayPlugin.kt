package com.quadafen.android.player.plugin.overlays

import com.quadafen.android.player.context.VMNPlayerContext

/**
 * Shows the overlays the stream's mediagen names over the video.
 */
class MediagenOverlayPlugin private constructor() {

    companion object {
        @JvmStatic
        fun bindPlugin(playerContext: VMNPlayerContext) {
            playerContext.addPlugin(MediagenOverlayPlugin())
        }
    }
}
