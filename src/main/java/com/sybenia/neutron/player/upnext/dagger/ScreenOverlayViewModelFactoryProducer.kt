/*
 * Returns the activity's default view model factory on each call, so overlay view models are built
 * like the activity's own.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ScreenOverlayViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
