package com.quadafen.android.player.tracker.eden

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

/**
 * Starts the Eden reports (play, pause, ads, heartbeats) of [player]'s playback. It runs as long as [scopeOwner]'s view models.
 */
interface InitializeEdenTrackerUseCase {
    operator fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner
}
