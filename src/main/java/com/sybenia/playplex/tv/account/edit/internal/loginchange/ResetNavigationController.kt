/*
 * Turns the view model's navigation events into screens, observed against the injected activity
 * lifecycle owner; ResetActivity calls observe from onCreate. Success events open the matching
 * flow's success alert. Specific errors open an alert, and generic errors go to the shared TV
 * error screen tagged with the flow's page info.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertNavigator
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertType
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertType.ChangeEmailSuccess
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertType.ResetPasswordSuccess
import com.sybenia.playplex.tv.account.edit.internal.loginchange.LoginChangeError.ChangeEmailError
import com.sybenia.playplex.tv.account.edit.internal.loginchange.LoginChangeError.ResetPasswordError
import com.sybenia.playplex.tv.account.edit.internal.loginchange.LoginChangeSuccess.CHANGE_EMAIL_SUCCESS
import com.sybenia.playplex.tv.account.edit.internal.loginchange.LoginChangeSuccess.RESET_PASSWORD_SUCCESS
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.error.TvError.GenericError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import javax.inject.Inject

internal class ResetNavigationController @Inject constructor(
    @WithActivity private val lifecycleOwner: LifecycleOwner,
    private val alertNavigator: AccountEditAlertNavigator,
    private val errorNavigator: TvErrorNavigator,
) {
    fun observe(viewModel: ResetViewModel) {
        lifecycleOwner.observeNonNull(viewModel.navigationEvent) { navDirection ->
            when (navDirection) {
                is ResetNavDirection.SuccessScreen -> handleSuccessScreenEvent(navDirection)
                is ResetNavDirection.ErrorScreen -> handleErrorScreenEvent(navDirection)
            }
        }
    }

    private fun handleSuccessScreenEvent(navDirection: ResetNavDirection.SuccessScreen) {
        // Both success values use the navigator's finish-on-close call, while the error alerts
        // below use plain showAlert instead.
        when (navDirection.type) {
            CHANGE_EMAIL_SUCCESS -> alertNavigator.showAlertAndFinishActivityOnClose(ChangeEmailSuccess)
            RESET_PASSWORD_SUCCESS -> alertNavigator.showAlertAndFinishActivityOnClose(ResetPasswordSuccess)
        }
    }

    private fun handleErrorScreenEvent(navDirection: ResetNavDirection.ErrorScreen) {
        // EmailInUse, NonexistentAccount and NewEmailSameAsCurrent map to alerts of the same name.
        // The two Generic values both show GenericError but report different page info; for
        // example, a password-reset failure reports ACCOUNT_RESET_PASSWORD_GENERIC_ERROR.
        when (navDirection.code) {
            ChangeEmailError.EmailInUse -> alertNavigator.showAlert(AccountEditAlertType.EmailInUse)
            ResetPasswordError.NonexistentAccount -> alertNavigator.showAlert(AccountEditAlertType.NonexistentAccount)
            ChangeEmailError.Generic -> errorNavigator.showError(GenericError, TypePageInfo.ACCOUNT_CHANGE_EMAIL_GENERIC_ERROR)
            ResetPasswordError.Generic -> errorNavigator.showError(GenericError, TypePageInfo.ACCOUNT_RESET_PASSWORD_GENERIC_ERROR)
            ChangeEmailError.NewEmailSameAsCurrent -> alertNavigator.showAlert(AccountEditAlertType.NewEmailSameAsCurrent)
            // Reaching this branch throws. As its message says, invalid emails are shown as a
            // field validation error, so ErrorScreen events are not expected to carry
            // InvalidEmail.
            ChangeEmailError.InvalidEmail -> throw IllegalStateException("Invalid email error is displayed as validation error")
        }.makeExhaustive
    }
}
