package com.ralleria.android.neutron.modulesapi.upnext

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * Reports what happens with the up next overlay.
 */
interface UpNextReporter {
    /** The overlay came up over [videoItem]'s closing credits. */
    fun onUpNextOverlayDisplayed(videoItem: VideoItem)

    fun onUpNextOverlayDismissed()

    fun onShowNextVideoClicked()
}
