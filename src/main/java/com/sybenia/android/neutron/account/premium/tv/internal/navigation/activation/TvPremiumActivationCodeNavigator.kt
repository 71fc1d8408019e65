/*
 * Carries out the navigation requested from the TV activation-code screen. It reads the premium
 * auth trigger from the fragment's saved-state arguments and forwards it into the sign-in or
 * sign-up destination. It can also leave the activation flow and report the outcome through
 * PremiumAuthResultCallback. TvPremiumActivationNavigationController calls these methods in
 * response to view-model events.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeFragmentDirections
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import javax.inject.Inject

class TvPremiumActivationCodeNavigator @Inject constructor(
    private val navController: NavController,
    private val authResultCallback: PremiumAuthResultCallback,
    fragment: Fragment,
) {

    /**
     * The trigger is read once at construction, so both show methods forward the same trigger.
     */
    private val arguments = fromSavedStateBundle<PremiumAccountTriggerHolder>(fragment)

    fun showTvPremiumSignInScreen() {
        navController.navigate(
            TvPremiumActivationCodeFragmentDirections.toSignIn(
                PremiumSignInArgument(arguments.premiumAuthTrigger)
            )
        )
    }

    fun showTvPremiumSignUpScreen() {
        navController.navigate(
            TvPremiumActivationCodeFragmentDirections.toSignUp(
                PremiumSignUpArgument(arguments.premiumAuthTrigger)
            )
        )
    }

    fun goBack(authEvent: PremiumAuthEvent) {
        // The inclusive pop removes the activation-code screen itself along with everything above
        // it. The callback runs only after the back stack has been unwound.
        navController.popBackStack(R.id.premiumTvActivationCodeFragment, true)
        authResultCallback(authEvent)
    }
}
