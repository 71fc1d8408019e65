package com.ralleria.android.neutron.modulesapi.player.upnext

import android.view.ViewStub
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel

/**
 * Inflates the up next overlay into its stub the first time the overlay becomes visible.
 */
interface UpNextInflater {
    fun inflateWhenNeeded(stub: ViewStub, upNextViewModel: UpNextViewModel)
}
