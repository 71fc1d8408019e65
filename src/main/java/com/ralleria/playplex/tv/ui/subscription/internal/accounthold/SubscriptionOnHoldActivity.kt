/*
 * Shows the subscription-on-hold alert and sends its sign-out choice through a second confirmation
 * alert. Menu clicks from the on-hold fragment reach onMenuItemClicked, where SignOut opens the
 * sign-out alert through alertNavigator. That alert's confirm or cancel result goes to the view
 * model. The view model answers on signOutNavEvent, which observeNavigationEvents turns into
 * opening onboarding or dismissing the alert.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold

import android.os.Bundle
import androidx.activity.viewModels
import com.sybenia.playplex.tv.alert.util.AlertNavigator
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertAction
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutNavDirection
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragment
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.playplex.tv.ui.subscription.R
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionOnHoldAlertAction
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionOnHoldAlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionOnHoldActivity : Hilt_SubscriptionOnHoldActivity() {

    companion object : ActivityCreator<SubscriptionOnHoldArguments>(SubscriptionOnHoldActivity::class)

    @Inject
    lateinit var alertSpecFactory: SubscriptionOnHoldAlertSpecFactory

    @Inject
    lateinit var signOutAlertSpecFactory: SignOutAlertSpecFactory

    @Inject
    lateinit var alertFragmentFactory: AlertFragmentFactory

    @Inject
    lateinit var alertNavigator: AlertNavigator

    @Inject
    lateinit var onBoardingNavigator: TvOnboardingNavigator

    private val viewModel by viewModels<SubscriptionOnHoldViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields inside super.onCreate, so it must run before
        // inflateFragment touches any factory or navigator.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_on_hold)

        inflateFragment()

        observeNavigationEvents()
    }

    private fun inflateFragment() {
        // Each onCreate, including after a configuration change, builds a fresh alert fragment
        // from a new spec and places it in fragment_container.
        val fragment: AlertFragment = alertFragmentFactory.create(alertSpecFactory.create())
        fragment.menuClick.observeNonNull(this, ::onMenuItemClicked)
        replaceFragment(fragment, containerId = R.id.fragment_container)
    }

    // region Menu clicks handling
    internal fun onMenuItemClicked(item: MenuAction) {
        // The cast assumes every click comes from the on-hold alert spec, so any other MenuAction
        // type throws ClassCastException. On-hold actions other than SignOut are ignored.
        when (item as SubscriptionOnHoldAlertAction) {
            SubscriptionOnHoldAlertAction.SignOut -> {
                // The consumer forwards only CONFIRM and CANCEL from the sign-out alert to the
                // view model and drops any other result.
                alertNavigator.showAlert(alertSpec = signOutAlertSpecFactory.create(), menuActionConsumer = { result ->
                    if (result == SignOutAlertAction.CONFIRM) {
                        viewModel.onConfirmSignOutClicked()
                    } else if (result == SignOutAlertAction.CANCEL) {
                        viewModel.onCancelClicked()
                    }
                })
            }
            else -> {
            }
        }
    }
    // endregion

    private fun observeNavigationEvents() {
        // Null events are skipped, and directions other than the two handled ones do nothing.
        viewModel.signOutNavEvent.observeNonNull(this) { navDirection ->
            when (navDirection) {
                SignOutNavDirection.NEXT_SCREEN -> {
                    // deeplinkData may be null and is then passed on to onboarding unchanged.
                    val arguments = getArgument(this)
                    onBoardingNavigator.showOnboardingScreen(arguments.deeplinkData)
                }
                SignOutNavDirection.PREVIOUS_SCREEN -> {
                    alertNavigator.dismissAlert()
                }
                else -> {
                    // Nothing to do
                }
            }
        }
    }
}
