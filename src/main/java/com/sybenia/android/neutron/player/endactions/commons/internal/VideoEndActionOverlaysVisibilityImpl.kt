package com.sybenia.android.neutron.player.endactions.commons.internal

import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import javax.inject.Inject

/**
 * The single recommendation is the one overlay that blocks the player at the end of a video: the
 * others are invisible while it is not shown.
 */
class VideoEndActionOverlaysVisibilityImpl @Inject constructor() : VideoEndActionOverlaysVisibility {

    @Volatile
    private var recommendationVisible = false

    override val areAllBlockingOverlaysInvisible: Boolean
        get() = !recommendationVisible

    override fun notifyRecommendationVisible(visible: Boolean) {
        recommendationVisible = visible
    }
}
