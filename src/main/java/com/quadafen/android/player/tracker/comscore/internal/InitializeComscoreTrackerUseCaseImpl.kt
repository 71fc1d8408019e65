/*
 * Starts Comscore reporting for a screen: it fetches the ComscoreTrackerViewModel from the owner's
 * view-model store and starts it on the player.
 */
package com.quadafen.android.player.tracker.comscore.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracker.comscore.ComscoreTrackerViewModel
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import javax.inject.Inject

class InitializeComscoreTrackerUseCaseImpl @Inject constructor() : InitializeComscoreTrackerUseCase {

    override fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner {
        // The Tracker belongs to the injected view model, not to this use case. A repeated call
        // gets the same view model, whose start then does nothing.
        ViewModelProvider(scopeOwner)[ComscoreTrackerViewModel::class.java].start(player)
    }
}
