/*
 * Turns navigation directions emitted by the choose subscription view model into screen changes.
 * The controller reads the screen's ChooseSubscriptionArguments from the activity's saved state
 * once, when it is built. observe() must then be called with the view model. After that, each
 * emitted direction goes to the onboarding navigator, the content navigation controller or the
 * policy navigator, or it closes activities.
 */
package com.sybenia.android.neutron.choose.subscription.ui.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionNavDirection
import com.sybenia.android.neutron.choose.subscription.ui.BindableCtvChooseSubscriptionViewModel
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionArguments
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import javax.inject.Inject

/**
 * Routes navigation events of the choose subscription screen to the matching navigators.
 */
class CtvChooseSubscriptionNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val onBoardingNavigator: TvOnboardingNavigator,
    @WithActivity
    private val contentNavigationController: ContentNavigationController,
    private val tvPolicyNavigator: TvPolicyNavigator,
) {
    /**
     * Read once at construction, and its deeplinkData is what HomeScreen forwards, so the activity
     * must already hold these arguments when the controller is injected.
     */
    private val arguments = fromSavedStateBundle<ChooseSubscriptionArguments>(activity)

    fun observe(subscriptionViewModel: BindableCtvChooseSubscriptionViewModel) {
        // Each emitted value is handled by exactly one branch of the exhaustive when below, which
        // covers every direction plus null.
        subscriptionViewModel.navEvents.observe(activity) { subscriptionNavDirection: ChooseSubscriptionNavDirection? ->
            when (subscriptionNavDirection) {
                ChooseSubscriptionNavDirection.OnBoardingScreen -> {
                    onBoardingNavigator.showOnboardingScreen()
                }

                ChooseSubscriptionNavDirection.HomeScreen -> {
                    // Passes on the deeplink data the screen was launched with, which may be null.
                    contentNavigationController.navigateToContent(arguments.deeplinkData)
                }

                ChooseSubscriptionNavDirection.ExitTheApp -> {
                    // Unlike Finish, this closes this activity and every activity below it in the
                    // task that shares its affinity.
                    activity.finishAffinity()
                }

                ChooseSubscriptionNavDirection.Finish -> {
                    // Closes only this activity, leaving the rest of the task in place.
                    activity.finish()
                }

                ChooseSubscriptionNavDirection.PrivacyPolicy -> {
                    // Privacy policy and terms of use use the same navigator and differ only in
                    // the PolicyType passed.
                    tvPolicyNavigator.showPolicy(PolicyType.PRIVACY_POLICY)
                }

                ChooseSubscriptionNavDirection.TermsOfUse -> {
                    tvPolicyNavigator.showPolicy(PolicyType.TERMS_CONDITIONS)
                }

                // A null direction causes no navigation.
                null -> {
                    // no-op
                }
            }
        }
    }
}
