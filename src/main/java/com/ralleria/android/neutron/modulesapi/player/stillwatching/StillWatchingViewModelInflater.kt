package com.ralleria.android.neutron.modulesapi.player.stillwatching

import android.view.ViewStub

/**
 * Inflates the "are you still watching?" prompt into its stub the first time it becomes visible.
 */
interface StillWatchingViewModelInflater {
    fun inflateWhenNeeded(stub: ViewStub, stillWatchingViewModel: StillWatchingViewModel)
}
