package com.sybenia.android.neutron.player.mediacontrols.internal

import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import javax.inject.Inject

/**
 * The controls hide whenever asked; they show only while no end of video overlay that blocks them
 * (the single recommendation) is on screen.
 */
class MediaControlsVisibilityManagerImpl @Inject constructor(
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility
) : MediaControlsVisibilityManager {

    override fun setShowing(showing: Boolean, onShow: (Boolean) -> Unit) {
        onShow(showing && videoEndActionOverlaysVisibility.areAllBlockingOverlaysInvisible)
    }
}
