/*
 * Turns two LiveData streams from the onboarding view model into screen changes, observed against
 * the injected lifecycle owner. Navigation events open the subscription, sign-in or sign-up flow,
 * or show a sign-out alert. The alert hands its menu choice back to the view model through
 * onSignOutAlertResult. Sign-out directions either reopen onboarding or dismiss the alert. Sign-up
 * and sign-out also record a nav id string.
 */
package com.ralleria.playplex.tv.onboarding.internal

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.alert.util.AlertNavigator
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutNavDirection
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject

/**
 * deeplinkData may be null and is passed unchanged to the subscription, sign-in and sign-up
 * navigators.
 */
class OnboardingNavigationController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    @WithActivity
    private val signInNavigator: TvAccountSignInNavigator,
    private val accountSignUpNavigator: TvAccountSignUpNavigator,
    private val onboardingNavigator: TvOnboardingNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val alertNavigator: AlertNavigator,
    private val signOutAlertSpecFactory: SignOutAlertSpecFactory,
    @WithActivity
    private val deeplinkData: DeeplinkData?
) {

    fun observe(viewModel: OnboardingViewModel) {
        // Sign-out direction stream; any SignOutNavDirection value other than the two handled
        // below falls to the empty else branch.
        lifecycleOwner.observeNonNull(viewModel.signOutNavEvent) { direction ->
            when (direction) {
                SignOutNavDirection.NEXT_SCREEN -> {
                    onboardingNavigator.showOnboardingScreen()
                }
                SignOutNavDirection.PREVIOUS_SCREEN -> {
                    // Going back only closes the alert, leaving the onboarding screen in place.
                    alertNavigator.dismissAlert()
                }
                else -> {
                    /* No Operation */
                }
            }
        }

        lifecycleOwner.observeNonNull(viewModel.navigationEvent) { direction ->
            when (direction) {
                OnboardingNavDirection.SubscriptionScreen -> {
                    // Opens subscription with the onboarding source component alongside the
                    // deeplink.
                    subscriptionNavigator.showSubscription(sourceComponent = SourceComponent.Onboarding, deeplinkData = deeplinkData)
                }
                OnboardingNavDirection.SignInScreen -> {
                    // Unlike sign-up and sign-out, sign-in sets no nav id.
                    signInNavigator.showSignIn(deeplinkData)
                }
                OnboardingNavDirection.SignUpScreen -> {
                    handleSignUpScreenEvent()
                }
                OnboardingNavDirection.SignOutScreen -> {
                    // The alert's menu choice is forwarded to the view model, and the nav id is
                    // set only after the alert is requested.
                    alertNavigator.showAlert(signOutAlertSpecFactory.create(), menuActionConsumer = { viewModel.onSignOutAlertResult(it) })
                    navIdParamUpdater.setNavId("auth roadblock screen:Sign Out Button")
                }
            }
        }
    }

    private fun handleSignUpScreenEvent() {
        accountSignUpNavigator.showSignUp(deeplinkData)
        // The nav id is recorded only after showSignUp has been called, matching the order used
        // for the sign-out alert.
        navIdParamUpdater.setNavId("auth roadblock screen:Get Started Button")
    }
}
