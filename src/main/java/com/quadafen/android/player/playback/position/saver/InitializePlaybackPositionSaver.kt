package com.quadafen.android.player.playback.position.saver

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

/**
 * Starts saving [player]'s playhead, so the content resumes where the user left it. It runs as long as [scopeOwner]'s view models.
 */
interface InitializePlaybackPositionSaver {
    operator fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner
}
