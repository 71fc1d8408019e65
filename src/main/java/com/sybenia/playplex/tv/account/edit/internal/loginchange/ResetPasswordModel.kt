/*
 * Runs the password reset request for the shared reset screen and turns its outcome into
 * login-change results. submit reports the button press, calls the use case and maps its result,
 * and every error path goes through provideOperationError so the failure is reported before it is
 * wrapped.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordError
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.sybenia.playplex.tv.account.edit.R
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

internal class ResetPasswordModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val loginChangeReporter: LoginChangeReporter,
    private val resetPasswordReporter: ResetPasswordReporter
) : ResetModel {
    /**
     * These resources and the page info are what the view models read through the ResetModel
     * interface.
     */
    override val titleResId = R.string.tv_account_edit_reset_password_title
    override val subtitleResId = R.string.tv_account_edit_reset_password_subtitle
    override val submitTextResId = R.string.tv_account_edit_reset_password_submit_text
    override val typePageInfo: TypePageInfo = TypePageInfo.ACCOUNT_RESET_PASSWORD

    override fun submit(email: String): Single<OperationResult<LoginChangeSuccess, LoginChangeError>> {
        // Reported on every call, before the request's Single is even subscribed.
        resetPasswordReporter.onSubmitPressed()
        // Success always maps to RESET_PASSWORD_SUCCESS; an AccountDoesNotExistError maps to
        // NonexistentAccount and any other error data maps to Generic.
        return resetPasswordUseCase.execute(email).map { result ->
            when (result) {
                is OperationResult.Success -> LoginChangeSuccess.RESET_PASSWORD_SUCCESS.toOperationSuccess()
                is OperationResult.Error -> when (result.errorData) {
                    is ResetPasswordError.AccountDoesNotExistError -> LoginChangeError.ResetPasswordError.NonexistentAccount.provideOperationError()
                    else -> LoginChangeError.ResetPasswordError.Generic.provideOperationError()
                }
            }
        }
    }

    /**
     * Runs inside map, so the error is reported each time the returned Single is subscribed, then
     * wrapped as an error result.
     */
    private fun LoginChangeError.ResetPasswordError.provideOperationError(): OperationResult<LoginChangeSuccess, LoginChangeError> {
        loginChangeReporter.reportResetPasswordError(this)
        return toOperationError()
    }
}
