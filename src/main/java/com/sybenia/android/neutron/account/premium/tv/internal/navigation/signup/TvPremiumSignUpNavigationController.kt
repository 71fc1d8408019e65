/*
 * Turns navigation events from the sign-up view model into TV screen changes. observe subscribes
 * through the fragment's viewLifecycleOwner, so it can only be called once the fragment has a
 * view, and observation ends with that view. Each action goes to TvPremiumSignUpNavigator, except
 * the terms of use, which open through the premium settings navigator.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class TvPremiumSignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navigator: TvPremiumSignUpNavigator,
    private val premiumSettingsNavigator: PremiumSettingsNavigator
) {

    /**
     * Obtained when the controller is constructed, from the fragment's saved-state bundle; only
     * its auth trigger is used, and it is passed on when sign-in opens.
     */
    private val arguments = fragment.fromSavedStateBundle<PremiumSignUpArgument>()

    fun observe(viewModel: PremiumAccountSignUpViewModel) {
        fragment.viewLifecycleOwner.observeNonNull(viewModel.navigationEvent) { navAction ->
            when (navAction) {
                PremiumAccountSignUpNavAction.ClickSignIn -> {
                    navigator.showSignInScreen(arguments.premiumAuthTrigger)
                }
                is PremiumAccountSignUpNavAction.Submit -> {
                    // The Submit payload is ignored here, since navigation only needs to know that
                    // sign-up finished.
                    navigator.goToPreviousScreenAfterSignUp()
                }
                PremiumAccountSignUpNavAction.CloseSignUp -> {
                    navigator.goBack()
                }
                PremiumAccountSignUpNavAction.ShowTermsOfUse -> {
                    premiumSettingsNavigator.showLegalDocument(PolicyType.TERMS_CONDITIONS)
                }
            }
        }
    }
}
