package com.ralleria.android.neutron.account.premium.commons.internal.navigation

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import io.reactivex.Single

/**
 * Opens the premium sign-in flow with [premiumAuthNavigator] and answers the first event the
 * flow's screens send through [premiumAuthResultCallback]. The flow opens on subscription, after
 * the listener is in place, so its end cannot be missed.
 */
internal class PremiumAuthFlowControllerImpl(
    private val premiumAuthNavigator: PremiumAuthNavigator,
    private val premiumAuthResultCallback: PremiumAuthResultCallback
) : PremiumAuthFlowController {

    override fun startAuthFlow(trigger: PremiumAuthTrigger): Single<PremiumAuthEvent> =
        premiumAuthResultCallback.events
            .firstOrError()
            .doOnSubscribe { premiumAuthNavigator.showSignIn(trigger) }
}
