/*
 * Turns sign-in view-model navigation events on TV into calls on TvPremiumSignInNavigator. Events
 * are observed against the fragment's view lifecycle, so observe must be called while the fragment
 * has a view; otherwise viewLifecycleOwner throws. The auth trigger comes from the fragment's
 * PremiumSignInArgument and is forwarded only when switching to sign-up.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import javax.inject.Inject

class TvPremiumSignInNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val tvPremiumSignInNavigator: TvPremiumSignInNavigator
) {

    /**
     * This is read at construction and reused for every CreateAccountScreen event.
     */
    private val arguments = fromSavedStateBundle<PremiumSignInArgument>(fragment)

    fun observe(viewModel: PremiumSignInViewModel) {
        // A null event would fail the non-null assertion before any routing happens.
        fragment.viewLifecycleOwner.observeNonNull(viewModel.navEvent) { signNavDirection ->
            onSignInNavDirection(signNavDirection!!)
        }
    }

    /**
     * Only four directions are handled. Any other SignInNavDirection throws
     * IllegalArgumentException instead of being ignored.
     */
    private fun onSignInNavDirection(signInNavDirection: SignInNavDirection): Unit =
        when (signInNavDirection) {
            is SignInNavDirection.CreateAccountScreen -> tvPremiumSignInNavigator.showTvPremiumSignUpScreen(
                arguments.premiumAuthTrigger
            )
            is SignInNavDirection.ForgotPasswordScreen -> tvPremiumSignInNavigator.showTvPremiumResetPasswordScreen(
                signInNavDirection.isNotEmptyEmail,
                signInNavDirection.isNotEmptyPassword
            )
            is SignInNavDirection.PostSignInScreen -> {
                // Authorized maps to AuthPassed and Unauthorized maps to AuthFailed. In both cases
                // the flow is left through goBack, so a failed sign-in also closes the screens.
                val authEvent = when (signInNavDirection.authCheckInfo) {
                    is AuthCheckInfo.Authorized -> PremiumAuthEvent.AuthPassed
                    is AuthCheckInfo.Unauthorized -> PremiumAuthEvent.AuthFailed
                }
                tvPremiumSignInNavigator.goBack(authEvent)
            }
            is SignInNavDirection.PreviousScreen -> tvPremiumSignInNavigator.goToPreviousScreen()
            else -> throw IllegalArgumentException("Navigation item $signInNavDirection is not supported")
        }
}
