package com.quadafen.android.player.tracker.avia.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

/**
 * Starts the Avia player analytics tracker on [player]'s events. It runs as long as [scopeOwner]'s view models.
 */
interface InitializePlayerAviaTrackerUseCase {
    operator fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner
}
