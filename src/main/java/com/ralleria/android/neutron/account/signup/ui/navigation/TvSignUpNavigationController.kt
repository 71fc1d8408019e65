/*
 * Turns sign-up view model navigation directions into screen changes for the fragment: opening a
 * policy, subscription or sign-in screen, or closing the hosting activity. observeNavigationState
 * collects navState only while the fragment is at least started, and it acknowledges each handled
 * direction through onNavigated. The activity-scoped deep-link data goes to sign-in and
 * subscription.
 */
package com.ralleria.android.neutron.account.signup.ui.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.ralleria.android.neutron.account.signup.SignUpNavDirection
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.account.signup.ui.SignUpNavigationController
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class TvSignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val policyNavigator: TvPolicyNavigator,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    @WithActivity private val signInNavigator: TvAccountSignInNavigator,
    @WithActivity private val deeplinkData: DeeplinkData?,
) : SignUpNavigationController {

    override fun observeNavigationState(viewModel: SignUpViewModel) {
        fragment.run {
            lifecycleScope.launch {
                // Collection is cancelled when the fragment drops below STARTED and restarts when
                // it returns, so no navigation runs while the fragment is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null states are skipped, so only pending directions reach the when.
                    viewModel.navState.filterNotNull().collect {
                        when (it) {
                            is SignUpNavDirection.LegalDocumentScreen -> policyNavigator.showPolicy(it.policyType)

                            is SignUpNavDirection.PostSignUpScreen -> handleSubscriptionScreenEvent()

                            // Going back and the email direction both close the hosting activity
                            // instead of navigating inside it.
                            SignUpNavDirection.PreviousScreen -> finishActivity()

                            SignUpNavDirection.SignInScreen -> signInNavigator.showSignIn(deeplinkData)

                            is SignUpNavDirection.EmailScreen -> finishActivity()
                        }

                        // This runs after every branch, including the ones that finish the
                        // activity, so the view model always learns that the direction was
                        // handled.
                        viewModel.onNavigated()
                    }
                }
            }
        }
    }

    private fun finishActivity() {
        fragment.requireActivity().finish()
    }

    private fun handleSubscriptionScreenEvent() {
        subscriptionNavigator.showSubscription(
            sourceComponent = SourceComponent.Onboarding,
            deeplinkData = deeplinkData,
        )
        // The nav id for the button path that led to subscription is recorded right after the
        // subscription screen is requested.
        navIdParamUpdater.setNavId("Create Account Screen:Agree and Continue Button:Continue To Subscription Button")
    }
}
