/*
 * Implements the module-level sign-in entry point for TV by opening the activation navigation
 * graph rather than a sign-in screen directly.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.flow

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper

class TvPremiumAuthNavigator(optionalNavController: NavController?) :
    NavControllerWrapper(optionalNavController), PremiumAuthNavigator {

    /**
     * The trigger is wrapped in PremiumSignInArgument and turned into a bundle. NavController
     * passes that bundle as the arguments of the graph's start destination.
     */
    override fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger) {
        navController.navigate(
            R.id.premiumTvActivationNavGraph,
            PremiumSignInArgument(premiumAuthTrigger).toSavedStateBundle()
        )
    }
}
