package com.ralleria.android.neutron.modulesapi.upnext

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/**
 * Backs the up next overlay the player shows over the closing credits.
 */
interface UpNextViewModel : ExternalViewModel, VisibilityPublisher {
    /** The player screen stopped; the overlay's countdown stops with it. */
    fun onViewStopped()
}
