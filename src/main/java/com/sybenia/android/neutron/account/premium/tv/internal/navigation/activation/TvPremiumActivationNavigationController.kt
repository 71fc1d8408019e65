/*
 * Connects the activation-code view model to TvPremiumActivationCodeNavigator by mapping each
 * navigation event to exactly one navigator call. No navigation happens from this screen until
 * observe has been called with the view model.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation

import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import javax.inject.Inject

class TvPremiumActivationNavigationController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val tvPremiumActivationCodeNavigator: TvPremiumActivationCodeNavigator
) {

    fun observe(viewModel: TvPremiumActivationCodeViewModel) {
        // The when has no else branch, so every TvPremiumActivationNavDirection value shown here
        // has a route.
        lifecycleOwner.observeNonNull(viewModel.navigationEvent) {
            when (it) {
                // An authorization from this screen always reports AuthPassed. There is no failure
                // branch here, unlike the sign-in controller.
                TvPremiumActivationNavDirection.Authorized ->
                    tvPremiumActivationCodeNavigator.goBack(PremiumAuthEvent.AuthPassed)
                TvPremiumActivationNavDirection.SignInScreen ->
                    tvPremiumActivationCodeNavigator.showTvPremiumSignInScreen()
                TvPremiumActivationNavDirection.SignUpScreen ->
                    tvPremiumActivationCodeNavigator.showTvPremiumSignUpScreen()
            }
        }
    }
}
