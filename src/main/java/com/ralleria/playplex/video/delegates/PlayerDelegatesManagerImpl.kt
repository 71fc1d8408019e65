/*
 * Records an undo action for every registration, so one unregisterAllDelegates call reverses them
 * all in registration order and then empties the list.
 */
package com.ralleria.playplex.video.delegates

import com.ralleria.playplex.video.VMNPlayerDelegateWrapper
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import javax.inject.Inject

internal class PlayerDelegatesManagerImpl @Inject constructor(
    private val player: VMNVideoPlayer
) : PlayerDelegatesManager {

    // Pending unregister actions, one per registered item
    private val delegates = mutableListOf<Unregister>()

    override fun <T> register(item: T, onRegister: (T) -> Unit, onUnregister: (T) -> Unit) {
        onRegister(item)
        delegates.add { onUnregister(item) }
    }

    override fun registerDelegate(delegate: VMNPlayerDelegate, registerDirectly: Boolean) {
        if (registerDirectly) {
            // Direct registration sets the player's delegate and records a no-op undo, so
            // unregistering leaves that delegate set.
            register(delegate, player::setVMNPlayerDelegate) { }
        } else {
            // Otherwise the delegate is wrapped and added to the delegate handler, and its undo
            // calls the wrapper's unregister.
            register(
                VMNPlayerDelegateWrapper(delegate),
                { wrapper -> player.delegateHandler.registerDelegate(wrapper) },
                { wrapper -> wrapper.unregister() }
            )
        }
    }

    override fun unregisterAllDelegates() {
        delegates.forEach { it() }
        delegates.clear()
    }
}

private typealias Unregister = () -> Unit
