/*
 * Carries out the sign-up screen's moves on the NavController and reports a finished sign-up
 * through the auth result callback. Sign-in is opened on top of the current screen, while
 * completion unwinds past the activation code screen before reporting.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup

import androidx.navigation.NavController
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpFragmentDirections
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

class TvPremiumSignUpNavigator @Inject constructor(
    private val navController: NavController,
    private val authResultCallback: PremiumAuthResultCallback
) {

    fun showSignInScreen(premiumAuthTrigger: PremiumAuthTrigger) {
        // The sign-in argument always shows the footer and keeps the trigger that started sign-up.
        navController.navigateWithBackStack(
            TvPremiumSignUpFragmentDirections.toSignIn(
                PremiumSignInArgument(
                    premiumAuthTrigger,
                    showFooter = true
                )
            )
        )
    }

    fun goToPreviousScreenAfterSignUp() {
        // Inclusive pop removes the activation code destination too, so the user lands on the
        // screen before it; the callback runs after the pop, so listeners see the stack already
        // unwound.
        navController.popBackStack(R.id.premiumTvActivationCodeFragment, true)
        authResultCallback.invoke(PremiumAuthEvent.AuthPassed)
    }

    fun goBack() {
        navController.popBackStack()
    }
}
