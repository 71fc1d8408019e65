/*
 * Submits an email change as a Single that first loads the current user's details, rejects an
 * address equal to the current one, and otherwise calls the email-change use case. Each failure
 * becomes a LoginChangeError.ChangeEmailError. It is reported to the ChangeEmailReporter with a
 * specific event and to the LoginChangeReporter through provideOperationError. It is then emitted
 * as an error result rather than a failed Single. The title, subtitle, button text and page info
 * fill in the ResetModel screen contract.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter
import com.sybenia.playplex.tv.account.edit.R
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailError
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

internal class ChangeEmailModel @Inject constructor(
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val loginChangeReporter: LoginChangeReporter,
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    private val changeEmailReporter: ChangeEmailReporter
) : ResetModel {

    override val titleResId = R.string.tv_account_edit_change_email_title
    override val subtitleResId = R.string.tv_account_edit_change_email_subtitle
    override val submitTextResId = R.string.tv_account_edit_change_email_submit_text
    override val typePageInfo = TypePageInfo.ACCOUNT_CHANGE_EMAIL
    /**
     * The details lookup runs first so a same-address submit can stop before the change use case
     * is called. onSubmitPressed fires only once that lookup emits, on both its success and its
     * error path.
     */
    override fun submit(email: String): Single<OperationResult<LoginChangeSuccess, LoginChangeError>> {
        return currentUserDetailsUseCase.execute()
            .flatMap {
                changeEmailReporter.onSubmitPressed()
                when (it) {
                    is OperationResult.Success -> {
                        if (it.data.email == email) {
                            changeEmailReporter.onNewEmailCantBeCurrentEmail()
                            Single.just(provideOperationError(LoginChangeError.ChangeEmailError.NewEmailSameAsCurrent))
                        } else {
                            changeEmail(email)
                        }
                    }
                    is OperationResult.Error -> {
                        // If the details can't be loaded, the change is never attempted. A missing
                        // connection and any other error differ only in the reporter event, and
                        // both end as Generic.
                        if (it.errorData == MissingConnection) {
                            changeEmailReporter.onConnectionError()
                        } else {
                            changeEmailReporter.onUnknownError()
                        }
                        Single.just(provideOperationError(LoginChangeError.ChangeEmailError.Generic))
                    }
                }
            }
    }

    /**
     * Maps the use case outcome into this screen's result type. Format and domain errors both
     * become InvalidEmail, so callers cannot tell them apart.
     */
    private fun changeEmail(email: String): Single<OperationResult<LoginChangeSuccess, LoginChangeError>> = changeEmailUseCase.execute(email)
        .map {
            when (it) {
                is OperationResult.Success -> LoginChangeSuccess.CHANGE_EMAIL_SUCCESS.toOperationSuccess()
                is OperationResult.Error -> {
                    when (val error = it.errorData) {
                        is ChangeEmailError.AccountEmailAlreadyInUseError -> {
                            changeEmailReporter.onAccountExists()
                            provideOperationError(LoginChangeError.ChangeEmailError.EmailInUse)
                        }
                        is ChangeEmailError.InvalidEmailFormatError -> {
                            changeEmailReporter.onInvalidEmailFormat()
                            provideOperationError(LoginChangeError.ChangeEmailError.InvalidEmail)
                        }
                        is ChangeEmailError.InvalidEmailDomainError -> {
                            changeEmailReporter.onInvalidEmailDomain()
                            provideOperationError(LoginChangeError.ChangeEmailError.InvalidEmail)
                        }
                        else -> {
                            // Any error not matched above, including a missing connection, ends as
                            // Generic. Only the reporter event differs.
                            if (error is MissingConnection) {
                                changeEmailReporter.onConnectionError()
                            } else {
                                changeEmailReporter.onUnknownError()
                            }
                            provideOperationError(LoginChangeError.ChangeEmailError.Generic)
                        }
                    }
                }
            }
        }

    /**
     * Every error path in this class passes through here. Each failed submit therefore sends one
     * error page report after its ChangeEmailReporter event.
     */
    private fun provideOperationError(error: LoginChangeError.ChangeEmailError): OperationResult<LoginChangeSuccess, LoginChangeError> {
        loginChangeReporter.reportChangeEmailError(error)
        return error.toOperationError()
    }
}
