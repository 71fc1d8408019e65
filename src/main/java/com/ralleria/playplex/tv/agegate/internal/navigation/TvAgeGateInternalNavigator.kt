/*
 * Carries out the age gate's outcomes inside its host activity, using the arguments stored in that
 * activity's saved state. Success starts the stored intent, if any, and finishes. Cancel and
 * lockout choices depend on the source component. Lockout adds an alert fragment and routes its
 * menu clicks back through onMenuItemClicked.
 */
package com.ralleria.playplex.tv.agegate.internal.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.addFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.ralleria.playplex.tv.agegate.internal.AgeGateArguments
import com.ralleria.playplex.tv.agegate.internal.AgeGateDestination
import com.ralleria.playplex.tv.agegate.internal.error.LockoutAction
import com.ralleria.playplex.tv.agegate.internal.error.LockoutErrorSpecFactory
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import javax.inject.Inject

class TvAgeGateInternalNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val tvOnboardingNavigator: TvOnboardingNavigator,
    private val mainScreenNavigator: MainScreenNavigator,
    private val alertFragmentFactory: AlertFragmentFactory,
    private val lockoutErrorSpecFactory: LockoutErrorSpecFactory
) {

    /**
     * Read once at construction, so the activity must already carry AgeGateArguments, as
     * TvAgeGateNavigatorImpl puts there.
     */
    private val ageGateArguments = activity.fromSavedStateBundle<AgeGateArguments>()

    private val successIntentExtra = ageGateArguments.successIntent

    private val sourceIntentExtra = ageGateArguments.source

    fun navigate(destination: AgeGateDestination) {
        when (destination) {
            AgeGateDestination.SUCCESS_DESTINATION -> navigateToSuccessDestination()
            AgeGateDestination.CANCEL_DESTINATION -> navigateToCancelDestination()
            AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION -> showAgeGateLockoutError()
        }
    }

    private fun navigateToSuccessDestination() {
        // With no success intent the activity still finishes, so the user just returns to the
        // previous screen.
        successIntentExtra?.let {
            activity.startActivity(it)
        }
        finishActivity()
    }

    private fun navigateToCancelDestination() {
        // A Grownups cancel opens the main screen but leaves this activity unfinished; other
        // sources finish it.
        if (sourceIntentExtra == SourceComponent.Grownups) {
            startHomeScreenActivity()
        } else {
            finishActivity()
        }
    }

    private fun showAgeGateLockoutError() {
        // The source chooses the alert's button action; see
        // LockoutErrorSpecFactory.mapSourceToDestination.
        alertFragmentFactory.create(lockoutErrorSpecFactory.create(sourceIntentExtra))
            .apply {
                this@TvAgeGateInternalNavigator.activity.addFragment(this)
                // The observer is tied to the activity's lifecycle, so clicks stop arriving once
                // the activity is destroyed.
                menuClick.observe(this@TvAgeGateInternalNavigator.activity, Observer(this@TvAgeGateInternalNavigator::onMenuItemClicked))
            }
    }

    private fun startOnboardingActivity() {
        tvOnboardingNavigator.showOnboardingScreen()
        finishActivity()
    }

    private fun startHomeScreenActivity() = mainScreenNavigator.showMainScreen()

    private fun onMenuItemClicked(menuItem: MenuAction) =
        when (menuItem as LockoutAction) {
            // Onboarding also finishes this activity, while the homescreen branch does not.
            LockoutAction.BackToOnboarding -> startOnboardingActivity()
            LockoutAction.BackToHomescreen -> startHomeScreenActivity()
        }

    private fun finishActivity() {
        activity.finish()
    }
}
