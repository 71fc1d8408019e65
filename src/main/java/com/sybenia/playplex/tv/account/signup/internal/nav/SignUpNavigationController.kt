/*
 * Turns the sign-up view model's navigation events into calls on the matching navigators. observe
 * registers one observer on the view model's navigationEvent, scoped to the activity-level
 * lifecycle owner. Each direction maps to exactly one navigator call. The sign-in and subscription
 * directions also forward the deeplink data the activity was injected with, and then record a nav
 * id through navIdParamUpdater after the navigation call is issued. The policy and error
 * directions pass fixed policy types and error page info instead.
 */
package com.sybenia.playplex.tv.account.signup.internal.nav

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel
import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertNavigator
import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertType
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.navigation.AuthSuccessNavigator
import javax.inject.Inject

internal class SignUpNavigationController @Inject constructor(
    @WithActivity private val lifecycleOwner: LifecycleOwner,
    private val authSuccessNavigator: AuthSuccessNavigator,
    private val policyNavigator: TvPolicyNavigator,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    @WithActivity private val signInNavigator: TvAccountSignInNavigator,
    private val alertNavigator: SignUpAlertNavigator,
    private val errorNavigator: TvErrorNavigator,
    @WithActivity private val deeplinkData: DeeplinkData?,
) {
    /**
     * Call this once the view model exists. Adding a SignUpNavDirection needs a new branch here,
     * or that direction is never handled.
     */
    fun observe(viewModel: SignUpViewModel) {
        lifecycleOwner.observeNonNull(viewModel.navigationEvent) { direction ->
            when (direction) {
                SignUpNavDirection.SignInScreen -> handleSignInScreenEvent()
                SignUpNavDirection.AuthSuccessScreen -> authSuccessNavigator.redirectAuthSuccess()
                SignUpNavDirection.PrivacyPolicyScreen -> policyNavigator.showPolicy(PolicyType.PRIVACY_POLICY)
                SignUpNavDirection.TermsAndConditionsScreen -> policyNavigator.showPolicy(PolicyType.TERMS_CONDITIONS)
                SignUpNavDirection.SubscriptionScreen -> handleSubscriptionScreenEvent()
                SignUpNavDirection.AccountExistsErrorScreen -> alertNavigator.showAlert(SignUpAlertType.AccountExists)
                // The page info tags the error page for reporting as the sign-up generic error
                // rather than a general one.
                SignUpNavDirection.GenericErrorScreen -> errorNavigator.showError(TvError.GenericError, TypePageInfo.ACCOUNT_SIGN_UP_GENERIC_ERROR)
            }
        }
    }

    /**
     * Navigation is issued first and the nav id is set afterwards. The deeplink data is passed
     * through unchanged, including when it is null.
     */
    private fun handleSignInScreenEvent() {
        signInNavigator.showSignIn(deeplinkData)
        setNavId("Create Account Screen:Sign In Button")
    }

    private fun handleSubscriptionScreenEvent() {
        // The Onboarding source component marks the subscription screen as reached from the
        // onboarding flow.
        subscriptionNavigator.showSubscription(sourceComponent = SourceComponent.Onboarding, deeplinkData = deeplinkData)
        setNavId("Create Account Screen:Agree and Continue Button:Continue To Subscription Button")
    }

    /**
     * Both handlers record their nav ids through this one helper, so nav id updates stay in one
     * place.
     */
    private fun setNavId(navId: String) {
        navIdParamUpdater.setNavId(navId)
    }
}
