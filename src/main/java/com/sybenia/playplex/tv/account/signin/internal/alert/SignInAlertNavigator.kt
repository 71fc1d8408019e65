/*
 * Shows sign-in alerts and turns the menu choices made on them into navigation, analytics reports
 * and a verify-email event. showAlert passes the alert type to a MultiTypeAlertNavigator and
 * captures the same type in the click callback, so onMenuItemClicked knows which alert was
 * showing. Closing reports failure or success as needed and then dismisses. The other actions open
 * the subscription, reset-password or sign-up screens and report the click after navigating.
 * Verify-email is not handled here; it is published through verifyEmailSignal for an observer to
 * act on.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.sybenia.playplex.tv.account.signin.internal.TvAccountSignInReporter
import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavDirection
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.sybenia.shared.android.ktx.clearFragmentBackstack
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject

class SignInAlertNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val signInReporter: TvAccountSignInReporter,
    private val authConfig: AuthConfig,
    private val accountEditNavigator: TvAccountEditNavigator,
    private val accountSignUpNavigator: TvAccountSignUpNavigator,
    private val alertNavigator: MultiTypeAlertNavigator<SignInAlertType>,
    @WithActivity private val deeplinkData: DeeplinkData?
) {
    /**
     * Receives the email of a VerifyEmail alert when its VERIFY_EMAIL action is chosen. Outside
     * code sees it only through the read-only LiveData below.
     */
    private val _verifyEmailSignal = SingleLiveEvent<String>()
    val verifyEmailSignal: LiveData<String> = _verifyEmailSignal

    /**
     * The callback assumes the alert only sends AlertMenuAction values; any other MenuAction would
     * fail the cast and throw ClassCastException.
     */
    fun showAlert(type: SignInAlertType, onAlertDismiss: () -> Unit) = alertNavigator.showAlert(
        alertType = type,
        onAlertDismiss = onAlertDismiss,
        menuActionConsumer = { onMenuItemClicked(it as AlertMenuAction, type) }
    )

    private fun onMenuItemClicked(menuAction: AlertMenuAction, alertType: SignInAlertType) {
        when (menuAction) {
            AlertMenuAction.CLOSE_ALERT -> {
                when {
                    // The branches cover all six types, but only NonexistentAccount and
                    // SignInFailed record a failed-alert click, each with its own label.
                    alertType is SignInAlertType.NonexistentAccount ->
                        signInReporter.reportFailedClicked("account-doesnt-exist")
                    alertType is SignInAlertType.SignInFailed ->
                        signInReporter.reportFailedClicked("sign-in-failed")
                    alertType is SignInAlertType.AccountLocked ||
                        alertType is SignInAlertType.EmailResendSuccessful ||
                        alertType is SignInAlertType.SignInSuccess ||
                        alertType is SignInAlertType.VerifyEmail -> {
                        // Nothing to report
                    }
                }
                // The success report runs only for SignInSuccess; dismissal runs for every alert
                // type, after any report above.
                if (alertType is SignInAlertType.SignInSuccess) signInReporter.reportSignInSuccess()
                alertNavigator.dismissAlert()
            }
            AlertMenuAction.CREATE_ACCOUNT -> handleShowCreateAccountAction()
            AlertMenuAction.RESET_PASSWORD -> handleResetPasswordAction()
            AlertMenuAction.SHOW_SUBSCRIPTION -> handleShowSubscriptionAction()
            AlertMenuAction.VERIFY_EMAIL -> handleVerifyEmailAction(alertType)
        }.makeExhaustive
    }

    /**
     * Passes the roadblock age-gate flag, Onboarding as the source and any deep link data, which
     * may be null.
     */
    private fun handleShowSubscriptionAction() {
        subscriptionNavigator.showSubscription(
            authConfig.roadblockConfig.ageGateEnabled,
            SourceComponent.Onboarding,
            deeplinkData
        )
        signInReporter.reportContinueToSubscriptionClicked()
    }

    /**
     * Opens reset password and then reports the click, whichever alert type offered the action.
     */
    private fun handleResetPasswordAction() {
        accountEditNavigator.showResetPassword()
        signInReporter.reportResetPasswordClicked()
    }

    /**
     * The navigation report always uses the "account-doesnt-exist" screen label, whichever alert
     * offered create-account.
     */
    private fun handleShowCreateAccountAction() {
        // The fragment back stack is emptied before sign-up is shown, so the sign-up screen opens
        // on a cleared stack.
        activity.clearFragmentBackstack()
        accountSignUpNavigator.showSignUp(deeplinkData)
        signInReporter.reportNavigationEvent(
            SignInNavDirection.SignUpScreen(
                edenScreen = "account-doesnt-exist"
            )
        )
    }

    /**
     * Only VerifyEmail carries an email. For any other alert type the safe cast gives null, and
     * nothing is emitted.
     */
    private fun handleVerifyEmailAction(alertType: SignInAlertType) {
        (alertType as? SignInAlertType.VerifyEmail)?.email?.let { _verifyEmailSignal.value = it }
    }
}
