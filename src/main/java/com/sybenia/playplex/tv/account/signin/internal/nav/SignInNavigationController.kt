/*
 * Routes sign-in navigation events to alerts, error screens and other features' navigators.
 * observe subscribes, bound to the activity's lifecycle, to the navigation events of both the
 * sign-in and verify-email view models, and sends them through one shared handler. That handler
 * picks a destination for each direction and then reports the event. Alerts get a dismiss callback
 * that is reported separately. Values from the alert navigator's verify-email signal go back into
 * the verify-email view model, so that model is both a source and a target of this controller.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.account.signin.internal.SignInViewModel
import com.sybenia.playplex.tv.account.signin.internal.TvAccountSignInReporter
import com.sybenia.playplex.tv.account.signin.internal.VerifyEmailActionViewModel
import com.sybenia.playplex.tv.account.signin.internal.alert.SignInAlertNavigator
import com.sybenia.playplex.tv.account.signin.internal.alert.SignInAlertType
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.navigation.AuthSuccessNavigator
import timber.log.Timber
import javax.inject.Inject

/**
 * deeplinkData is nullable and is only forwarded, unchanged, to the subscription-on-hold and
 * sign-up navigators.
 */
internal class SignInNavigationController @Inject constructor(
    @WithActivity private val lifecycleOwner: LifecycleOwner,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val authSuccessNavigator: AuthSuccessNavigator,
    private val deviceConcurrencyNavigator: TvDeviceConcurrencyNavigator,
    private val accountSignUpNavigator: TvAccountSignUpNavigator,
    private val accountEditNavigator: TvAccountEditNavigator,
    private val alertNavigator: SignInAlertNavigator,
    private val reporter: TvAccountSignInReporter,
    private val errorNavigator: TvErrorNavigator,
    @WithActivity private val deeplinkData: DeeplinkData?
) {
    /**
     * Must be called once both view models exist; nothing is routed until these observers are
     * registered.
     */
    fun observe(viewModel: SignInViewModel, verifyEmailActionViewModel: VerifyEmailActionViewModel) {
        // Both view models emit SignInNavDirection, so they share one handler and take the same
        // routing and reporting path.
        lifecycleOwner.observeNonNull(viewModel.navigationEvent) {
            handleNavigationEvent(it)
        }

        lifecycleOwner.observeNonNull(verifyEmailActionViewModel.navigationEvent) {
            handleNavigationEvent(it)
        }

        // Progress is only logged: true writes a debug line, and false does nothing.
        lifecycleOwner.observeNonNull(verifyEmailActionViewModel.inProgress) {
            if (it) {
                Timber.d("Sending of the account verification email in progress.")
            }
        }

        // Each signal value is passed straight to verifyEmail, which can in turn emit a navigation
        // event that the observer above handles.
        lifecycleOwner.observeNonNull(alertNavigator.verifyEmailSignal) {
            verifyEmailActionViewModel.verifyEmail(it)
        }
    }

    private fun handleNavigationEvent(navDirection: SignInNavDirection) {
        // The when is used as an expression through makeExhaustive, so Kotlin requires a branch
        // for every direction. A new direction without a branch fails to compile. Alert branches
        // pass onAlertDismiss so that the dismissal is reported later.
        when (navDirection) {
            is SignInNavDirection.VerifyEmailScreen -> alertNavigator.showAlert(
                SignInAlertType.VerifyEmail(navDirection.email), ::onAlertDismiss
            )

            SignInNavDirection.AccountLockedErrorScreen -> alertNavigator.showAlert(
                SignInAlertType.AccountLocked, ::onAlertDismiss
            )

            SignInNavDirection.NonexistentAccountErrorScreen -> alertNavigator.showAlert(
                SignInAlertType.NonexistentAccount, ::onAlertDismiss
            )

            is SignInNavDirection.GenericErrorScreen ->
                errorNavigator.showError(TvError.GenericError, TypePageInfo.ACCOUNT_SIGN_IN_GENERIC_ERROR)

            // Device limit opens the device-concurrency flow in its alert form rather than as a
            // full screen.
            SignInNavDirection.DeviceLimitScreen -> deviceConcurrencyNavigator.showDeviceConcurrency(
                DeviceConcurrencyInitiatedScreen.AlertScreen
            )

            // The deep link held by the activity travels on, so the on-hold screen gets the same
            // deeplinkData as sign-up.
            SignInNavDirection.SubscriptionOnHoldScreen -> subscriptionNavigator.showSubscriptionOnHold(
                deeplinkData = deeplinkData
            )

            SignInNavDirection.SignInSuccessScreen -> alertNavigator.showAlert(
                SignInAlertType.SignInSuccess, ::onAlertDismiss
            )

            SignInNavDirection.SignInFailedScreen -> alertNavigator.showAlert(
                SignInAlertType.SignInFailed, ::onAlertDismiss
            )

            // Reset password goes to the account-edit feature with no arguments.
            SignInNavDirection.ResetPasswordScreen -> accountEditNavigator.showResetPassword()

            is SignInNavDirection.SignUpScreen -> accountSignUpNavigator.showSignUp(
                deeplinkData = deeplinkData
            )

            // A successful authentication leaves sign-in through the shared auth-success redirect.
            SignInNavDirection.AuthSuccessScreen -> {
                authSuccessNavigator.redirectAuthSuccess()
            }

            SignInNavDirection.ResendEmailSuccess -> alertNavigator.showAlert(
                SignInAlertType.EmailResendSuccessful, ::onAlertDismiss
            )
        }.makeExhaustive
        // Runs after the branch for every direction, alerts included. For an alert, the navigation
        // is therefore reported before its dismissal.
        reporter.reportNavigationEvent(navDirection)
    }

    /**
     * Used as a function reference in every alert branch, so each alert's dismissal is reported in
     * the same way.
     */
    private fun onAlertDismiss() {
        reporter.onAlertDismiss()
    }
}
