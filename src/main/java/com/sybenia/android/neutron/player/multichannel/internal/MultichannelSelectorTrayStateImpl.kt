package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * The channel tray's open state on the player screen: closed until the channel selector opens it.
 * One per screen, for the selector that opens and closes it and the overlays that read it.
 */
@ActivityRetainedScoped
class MultichannelSelectorTrayStateImpl @Inject constructor() : MultichannelSelectorTrayState {
    override val isTrayExpanded = MutableLiveData(false)
}
