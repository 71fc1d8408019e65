/*
 * Carries out TV sign-in navigation: switching to sign-up, opening reset password, returning one
 * screen, or leaving the whole activation flow. When it leaves the flow, it reports the auth
 * result through PremiumAuthResultCallback. Each method makes a single navigation call, except
 * goBack, which pops first and then reports.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin

import androidx.navigation.NavController
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signin.TvPremiumSignInFragmentDirections
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

class TvPremiumSignInNavigator @Inject constructor(
    private val navController: NavController,
    private val authResultCallback: PremiumAuthResultCallback,
) {

    fun showTvPremiumSignUpScreen(premiumAuthTrigger: PremiumAuthTrigger) {
        // The sign-up route goes through navigateWithBackStack, while the reset-password route
        // below uses plain navigate.
        navController.navigateWithBackStack(
            TvPremiumSignInFragmentDirections.toSignUp(PremiumSignUpArgument(premiumAuthTrigger))
        )
    }

    /**
     * The two flags record whether the email and password fields held text. They reach the reset
     * screen wrapped in ResetPasswordSignInFieldConfirmation.
     */
    fun showTvPremiumResetPasswordScreen(notEmptyEmail: Boolean, notEmptyPassword: Boolean) {
        navController.navigate(
            TvPremiumSignInFragmentDirections.toResetPassword(
                ResetPasswordArgument(
                    ResetPasswordConfig(false),
                    signInFieldConfirmation = ResetPasswordSignInFieldConfirmation(
                        notEmptyEmail,
                        notEmptyPassword
                    )
                )
            )
        )
    }

    fun goBack(authEvent: PremiumAuthEvent) {
        // This pops up to and including the activation-code fragment, which is the same
        // destination the activation navigator pops. As a result, sign-in and the screens below it
        // down to activation leave the stack in one step.
        navController.popBackStack(R.id.premiumTvActivationCodeFragment, true)
        authResultCallback(authEvent)
    }

    fun goToPreviousScreen() {
        // This pops only the top entry and leaves the activation flow in place. Unlike goBack, it
        // reports no result.
        navController.popBackStack()
    }
}
