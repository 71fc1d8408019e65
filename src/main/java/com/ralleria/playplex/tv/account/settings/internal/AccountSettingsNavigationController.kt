/*
 * Routes account-settings navigation events from view models to the matching navigators and
 * alerts, and passes each navigation direction to the reporter. observe subscribes to the sign-out
 * and general navigation streams, and observeManageSubscription subscribes to the subscription
 * view model's manage event. Every observer is tied to the fragment's view lifecycle, so both
 * methods must run while the fragment has a view, and the observers stop when that view is
 * destroyed. The shared alertNavigator shows the resend-email and sign-out alerts, and it is
 * dismissed when sign-out returns to the previous screen.
 */
package com.ralleria.playplex.tv.account.settings.internal

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutNavDirection
import com.ralleria.playplex.tv.account.settings.internal.alerts.AccountSettingAlertType
import com.ralleria.playplex.tv.account.settings.internal.alerts.AccountSettingsAlertsSpecFactory
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionNavigator
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject

internal class AccountSettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val deviceConcurrencyNavigator: TvDeviceConcurrencyNavigator,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val accountEditNavigator: TvAccountEditNavigator,
    internal val accountSettingsReporter: AccountSettingsReporter,
    private val errorNavigator: TvErrorNavigator,
    private val managerSubscription: ManageSubscriptionNavigator,
    private val onboardingNavigator: TvOnboardingNavigator,
    alertNavigatorFactory: MultiTypeAlertNavigatorFactory,
    alertSpecFactory: AccountSettingsAlertsSpecFactory
) {
    /**
     * Built once per controller from the spec factory, so every alert this class shows or
     * dismisses goes through the same navigator keyed by AccountSettingAlertType.
     */
    internal val alertNavigator = alertNavigatorFactory.create<AccountSettingAlertType>(alertSpecFactory)

    fun observe(viewModel: AccountSettingsViewModel) {
        viewModel.signOutNavEvent.observe(fragment.viewLifecycleOwner) {
            when (it) {
                // Going back from sign-out closes the sign-out alert, going forward leaves for
                // onboarding, and a null value is ignored.
                SignOutNavDirection.PREVIOUS_SCREEN -> alertNavigator.dismissAlert()
                SignOutNavDirection.NEXT_SCREEN -> onboardingNavigator.showOnboardingScreen()
                null -> Unit
            }
        }

        viewModel.navigationEvent.observe(fragment.viewLifecycleOwner) {
            when (it) {
                is AccountNavDirection.GenericErrorScreen -> errorNavigator.showError(TvError.GenericError)

                // Closing this alert fires the account page view again through onAlertDismiss,
                // while pressing its button reports the OK click instead.
                AccountNavDirection.ResendEmailSuccessScreen -> alertNavigator.showAlert<Nothing>(
                    AccountSettingAlertType.RESEND_EMAIL,
                    onDismiss = {
                        onAlertDismiss()
                    },
                    onButtonClicked = {
                        accountSettingsReporter.onEmailResentSuccessfulOkClicked()
                    }
                )

                AccountNavDirection.ChangeEmailScreen -> accountEditNavigator.showChangeEmail()

                AccountNavDirection.ChangePasswordScreen -> accountEditNavigator.showChangePassword()

                // The sign-out alert hands the clicked button's value to the view model rather
                // than acting on it here.
                AccountNavDirection.SignOutScreen -> alertNavigator.showAlert<Nothing>(
                    AccountSettingAlertType.SIGN_OUT,
                    onDismiss = {
                        onAlertDismiss()
                    },
                    onButtonClicked = {
                        viewModel.onDismissSignOutClicked(it)
                    }
                )

                AccountNavDirection.SubscriptionScreen -> subscriptionNavigator.showSubscription()

                is AccountNavDirection.DeviceConcurrency ->
                    deviceConcurrencyNavigator.showDeviceConcurrency(it.source)
                null -> Unit
            }

            // Reporting runs after the navigation call and uses the same direction that was just
            // handled.
            accountSettingsReporter.reportNavigationEvent(it!!)
        }
    }

    fun observeManageSubscription(viewModel: SubscriptionViewModel) {
        viewModel.manageSubscriptionEvent.observe(fragment.viewLifecycleOwner) {
            // The event's value is ignored, so any emission opens manage subscription.
            managerSubscription.showManageSubscription()
        }
    }

    internal fun onAlertDismiss() {
        accountSettingsReporter.onAlertDismiss()
    }
}
