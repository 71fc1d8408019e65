package com.quadafen.playplex.tv.modulesapi.subscription

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent

/** Opens the subscription screens. */
interface TvSubscriptionNavigator {
    /** The plans to subscribe to, behind the age gate when [withAgeGate]. */
    fun showSubscription(
        withAgeGate: Boolean = false,
        sourceComponent: SourceComponent? = null,
        deeplinkData: DeeplinkData? = null
    )

    /** The notice that the subscription is on hold. */
    fun showSubscriptionOnHold(deeplinkData: DeeplinkData? = null)
}
