package com.sybenia.playplex.tv.account.edit.internal.alert

import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.account.edit.internal.alert.spec.AccountEditAlertSpecFactory
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetActivity
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.commons.ui.BaseTvNeutronActivity
import javax.inject.Inject

class AccountEditAlertNavigator @Inject internal constructor(
    private val activity: FragmentActivity,
    private val signUpNavigator: TvAccountSignUpNavigator,
    private val accountEditAlertReporter: AccountAlertReporter,
    alertNavigatorFactory: MultiTypeAlertNavigatorFactory,
    accountEditAlertSpecFactory: AccountEditAlertSpecFactory
) {

    /**
     * Created once per navigator, so showAlert and dismissAlert act on the same alert navigator.
     */
    private val alertNavigator: MultiTypeAlertNavigator<AccountEditAlertType> =
        alertNavigatorFactory.create(accountEditAlertSpecFactory)

    /**
     * The dismiss callback only runs when the host is a BaseTvNeutronActivity; otherwise
     * dismissing does nothing extra.
     */
    fun showAlert(type: AccountEditAlertType) {
        navigateToAlert(
            alertType = type,
            onAlertDismiss = { (activity as? BaseTvNeutronActivity)?.handleAlertDismissed() }
        )
    }

    fun showAlertAndFinishActivityOnClose(
        type: AccountEditAlertType
    ) {
        // Dismissing the alert, by any means, finishes the host activity.
        navigateToAlert(type, onAlertDismiss = { activity.finish() })
    }

    private fun navigateToAlert(type: AccountEditAlertType, onAlertDismiss: (() -> Unit)? = null) {
        alertNavigator.showAlert(
            type = type,
            onAlertDismiss = onAlertDismiss,
            menuActionConsumer = { menuAction ->
                onMenuItemClicked(menuAction as AlertMenuAction)
            }
        )
    }

    private fun onMenuItemClicked(menuAction: AlertMenuAction) {
        // The host activity type decides the template: "reset" inside ResetActivity, "update"
        // elsewhere.
        val isResetFlow = activity is ResetActivity
        when (menuAction) {
            is CloseAlert -> {
                when (menuAction) {
                    is ChangePasswordCloseAlert -> reportAlertAction(menuAction, "password", "update")
                    is ChangeEmailCloseAlert -> reportAlertAction(menuAction, "email", "update")
                    is ResetPasswordCloseAlert -> reportAlertAction(menuAction, "password", "reset")
                }
                // Dismisses after any reporting, so every CloseAlert subtype closes the alert.
                alertNavigator.dismissAlert()
            }
            is CreateAccountAlert -> {
                // screenType is always "password" here, even when the alert came from an email
                // change.
                reportAlertAction(menuAction, "password", if (isResetFlow) "reset" else "update")
                navigateToSignUp()
            }
        }
    }

    private fun navigateToSignUp() {
        // Closes the alert before opening sign-up, so it is not left over the new screen.
        alertNavigator.dismissAlert()
        signUpNavigator.showSignUp()
    }

    private fun reportAlertAction(action: AlertMenuAction, screenType: String, template: String) {
        accountEditAlertReporter.reportNavigationClicked(
            itemClicked = action.actionButton,
            targetEntity = screenType,
            template = template,
            templateAdditional = action.edenAdditionalViewPath
        )
    }
}
