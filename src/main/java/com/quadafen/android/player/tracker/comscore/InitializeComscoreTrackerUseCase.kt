package com.quadafen.android.player.tracker.comscore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

/**
 * Starts the Comscore measurement of [player]'s playback. It runs as long as [scopeOwner]'s view models.
 */
interface InitializeComscoreTrackerUseCase {
    operator fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner
}
