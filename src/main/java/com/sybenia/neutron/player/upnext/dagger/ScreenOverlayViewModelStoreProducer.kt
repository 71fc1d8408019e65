/*
 * Returns the activity's view model store, scoping screen-overlay view models to the activity's
 * lifetime.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ScreenOverlayViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
