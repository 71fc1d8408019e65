package com.quadafen.android.player.events.legacy

import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the player screen's view model store to player code that is not built with the screen
 * (so it reaches the same player events view model). The screen provides itself when created and
 * clears it when destroyed; the store is held weakly.
 */
@Singleton
class LegacyPlayerEventsViewModelStoreOwnerProvider @Inject constructor() {

    private var owner: WeakReference<ViewModelStoreOwner>? = null

    fun provide(viewModelStoreOwner: ViewModelStoreOwner) {
        owner = WeakReference(viewModelStoreOwner)
    }

    fun get(): ViewModelStoreOwner? = owner?.get()

    fun clear() {
        owner = null
    }
}
