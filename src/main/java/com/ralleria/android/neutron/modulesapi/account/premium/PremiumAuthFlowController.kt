package com.ralleria.android.neutron.modulesapi.account.premium

import io.reactivex.Single

/**
 * Runs the premium sign-in flow and tells how it ended.
 */
interface PremiumAuthFlowController {
    fun startAuthFlow(trigger: PremiumAuthTrigger): Single<PremiumAuthEvent>
}

/**
 * Opens the first screen of the premium sign-in flow.
 */
interface PremiumAuthNavigator {
    fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger)
}
