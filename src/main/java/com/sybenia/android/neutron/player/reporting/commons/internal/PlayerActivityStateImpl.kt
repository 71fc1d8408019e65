package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** The player screen's closing state, one per retained player screen: open until it finishes. */
@ActivityRetainedScoped
internal class PlayerActivityStateImpl @Inject constructor() : PlayerActivityState {
    override var isClosing = false
        private set

    override fun resetState() {
        isClosing = false
    }

    override fun setClosing() {
        isClosing = true
    }
}
