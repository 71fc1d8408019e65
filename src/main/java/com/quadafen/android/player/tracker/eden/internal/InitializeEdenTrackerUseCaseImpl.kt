/*
 * Starts Eden reporting for a player through an EdenTrackerViewModel held in the scope owner's
 * view model store.
 */
package com.quadafen.android.player.tracker.eden.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

class InitializeEdenTrackerUseCaseImpl @Inject constructor(private val tracker: Tracker) : InitializeEdenTrackerUseCase {

    override fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner {
        // ViewModelProvider returns the same view model for the same store owner, so repeated
        // calls start that one instance again.
        ViewModelProvider(scopeOwner)[EdenTrackerViewModel::class.java].start(player, tracker)
    }
}
