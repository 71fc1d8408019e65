package com.ralleria.android.neutron.modulesapi.player.inflate

import androidx.lifecycle.LiveData

/**
 * A view model whose view is inflated only once it first becomes visible.
 */
interface VisibilityPublisher {
    val visible: LiveData<Boolean>
}
