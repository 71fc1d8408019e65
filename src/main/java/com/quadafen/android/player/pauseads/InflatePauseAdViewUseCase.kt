package com.quadafen.android.player.pauseads

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.flow.Flow

/**
 * Inflates the pause ad overlay into [viewStub] for [player]; answers the overlay's states, or
 * null when there is no overlay (feature off, no stub).
 */
interface InflatePauseAdViewUseCase {
    operator fun <T> invoke(
        viewStub: ViewStub?,
        scopeOwner: T,
        player: Player
    ): Flow<PauseAdViewState>? where T : ViewModelStoreOwner, T : LifecycleOwner
}
