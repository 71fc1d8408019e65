package com.ralleria.android.neutron.modulesapi.player.reporter

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.util.ErrorCallToAction

/**
 * Reports to Eden what happens on the player screen that the player's own trackers do not see.
 */
interface VideoEdenRelatedReporter {
    /** The error slate offered [errorCallToAction] while [videoItem] was loaded (null: none yet). */
    fun onError(errorCallToAction: ErrorCallToAction, videoItem: VideoItem?)
}
