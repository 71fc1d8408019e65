package com.ralleria.android.neutron.modulesapi.player.upsell.mobile

import androidx.lifecycle.LiveData

/** The phone player's upsell end card: its link's click and its close button. */
interface MobileUpsellPlayerViewModel {
    /** The end card's link, clicked. */
    val clickthroughButtonClicked: LiveData<String>

    val onCloseButtonClicked: LiveData<Void>

    fun onViewStopped()
}
