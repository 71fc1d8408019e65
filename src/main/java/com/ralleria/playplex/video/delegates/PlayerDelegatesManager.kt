/*
 * Contract for registering player delegates or any items with paired undo actions, released
 * together by unregisterAllDelegates.
 */
package com.ralleria.playplex.video.delegates

import com.quadafen.android.player.api.VMNPlayerDelegate

interface PlayerDelegatesManager {
    fun registerDelegate(delegate: VMNPlayerDelegate, registerDirectly: Boolean = false)
    fun <T> register(item: T, onRegister: (T) -> Unit, onUnregister: (T) -> Unit)
    fun unregisterAllDelegates()
}
