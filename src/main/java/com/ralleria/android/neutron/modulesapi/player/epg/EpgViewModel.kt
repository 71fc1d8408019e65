package com.ralleria.android.neutron.modulesapi.player.epg

import android.view.ViewStub
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/**
 * The live player's program guide: it refreshes the guide while the player screen is in front.
 */
interface EpgViewModel : VisibilityPublisher {
    fun playerScreenForegrounded()

    fun playerScreenBackgrounded()
}

/**
 * Inflates the program guide into its stub the first time it becomes visible.
 */
interface EpgInflater {
    fun inflateWhenNeeded(stub: ViewStub, epgViewModel: EpgViewModel)
}
