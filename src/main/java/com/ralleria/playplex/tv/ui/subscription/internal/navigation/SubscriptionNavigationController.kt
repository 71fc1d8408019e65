/*
 * observe listens to the model's navigation events through the activity and turns each direction
 * into one action. Both success directions show an alert with goOn as its callback; goOn opens the
 * profiles or the content and then finishes the activity. The services error alert gets a callback
 * that only finishes the activity, while the generic and restore error alerts get no callback.
 * Policy directions open the chosen document through the policy navigator.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigatorController
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionAlertSpecFactory
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionAlertType
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import javax.inject.Inject

/**
 * Carries out the plan screen's directions: alerts for success and errors, the legal documents,
 * and the way on once the user has a subscription or chose to go on without one (the profiles
 * when the profile flow is on, else the content).
 */
internal class SubscriptionNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val tvPolicyNavigator: TvPolicyNavigator,
    private val profileNavigatorController: ProfileNavigatorController,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    private val onBoardingNavigator: TvOnboardingNavigator,
    private val featuresConfig: TvFeaturesConfig,
    alertNavigatorFactory: MultiTypeAlertNavigatorFactory,
    alertSpecFactory: SubscriptionAlertSpecFactory,
) {
    /**
     * Built once per controller, so every alert shown comes from the same spec factory.
     */
    private val alertNavigator: MultiTypeAlertNavigator<SubscriptionAlertType> = alertNavigatorFactory.create(alertSpecFactory)

    fun observe(viewModel: SubscriptionViewModel) {
        activity.observeNonNull(viewModel.navigationEvent) { direction ->
            when (direction) {
                // Started on its own (nothing below it), the plan screen goes back to the welcome screen.
                SubscriptionNavDirection.Back -> {
                    if (activity.isTaskRoot) onBoardingNavigator.showOnboardingScreen()
                    // The activity finishes whether or not the onboarding was opened.
                    activity.finish()
                }
                // Closes the screen without opening anything else.
                SubscriptionNavDirection.Finish -> activity.finish()
                // goOn is passed, not called: the next screen opens only when the alert navigator
                // invokes it.
                SubscriptionNavDirection.MaybeLaterSuccess ->
                    alertNavigator.showAlert(SubscriptionAlertType.MAYBE_LATER_SUCCESS, ::goOn)
                SubscriptionNavDirection.SubscriptionSuccess ->
                    alertNavigator.showAlert(SubscriptionAlertType.SUCCESS, ::goOn)
                // No callback is passed, so nothing here finishes the activity after this alert.
                SubscriptionNavDirection.GenericErrorScreen ->
                    alertNavigator.showAlert(SubscriptionAlertType.ERROR_GENERIC)
                SubscriptionNavDirection.RestoreErrorScreen ->
                    alertNavigator.showAlert(SubscriptionAlertType.ERROR_RESTORE)
                SubscriptionNavDirection.ServicesUpdateErrorScreen ->
                    alertNavigator.showAlert(SubscriptionAlertType.ERROR_SERVICES) { activity.finish() }
                is SubscriptionNavDirection.PolicyScreen -> tvPolicyNavigator.showPolicy(direction.policyType)
            }
        }
    }

    private fun goOn() {
        // With the profile flow on, the profiles open with profile creation requested; otherwise
        // the content opens.
        if (featuresConfig.profileFlowEnabled) {
            profileNavigatorController.navigate(showProfileCreation = true)
        } else {
            contentNavigationController.navigateToContent()
        }
        // Runs in both branches, after the next screen has been requested.
        activity.finish()
    }
}
