/*
 * Turns an account-edit alert type into a ready TvAlertSpec. It hands the work to one injected
 * spec builder per type. create picks the matching builder and returns what that builder's
 * createAlertSpec makes. Beyond those builders the factory keeps no state, so it runs each builder
 * anew on every call.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertType
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class AccountEditAlertSpecFactory @Inject constructor(
    private val changeEmailSuccessSpec: ChangeEmailSuccessSpec,
    private val changePasswordSuccessSpec: ChangePasswordSuccessSpec,
    private val incorrectCurrentPasswordSpec: IncorrectCurrentPasswordSpec,
    private val newPasswordSameAsCurrentSpec: NewPasswordSameAsCurrentSpec,
    private val unmatchedPasswordSpec: UnmatchedPasswordSpec,
    private val emailInUseSpec: EmailInUseSpec,
    private val resetPasswordSuccessSpec: ResetPasswordSuccessSpec,
    private val nonexistentAccountAlertSpec: NonexistentAccountSpec,
    private val newEmailSameAsCurrentSpec: NewEmailSameAsCurrentSpec
) : AlertSpecFactory<AccountEditAlertType> {

    /**
     * The when is an expression with no else branch, so it must cover every AccountEditAlertType
     * value. A new alert type will not compile until it gets a branch here and a matching builder
     * in the constructor. Constructor order does not matter, since injection resolves each
     * parameter by its type.
     */
    override fun create(alertType: AccountEditAlertType): TvAlertSpec =
        when (alertType) {
            AccountEditAlertType.ChangeEmailSuccess -> changeEmailSuccessSpec.createAlertSpec()
            AccountEditAlertType.ChangePasswordSuccess -> changePasswordSuccessSpec.createAlertSpec()
            AccountEditAlertType.IncorrectCurrentPassword -> incorrectCurrentPasswordSpec.createAlertSpec()
            AccountEditAlertType.UnmatchedPassword -> unmatchedPasswordSpec.createAlertSpec()
            AccountEditAlertType.NewPasswordSameAsCurrent -> newPasswordSameAsCurrentSpec.createAlertSpec()
            AccountEditAlertType.EmailInUse -> emailInUseSpec.createAlertSpec()
            AccountEditAlertType.ResetPasswordSuccess -> resetPasswordSuccessSpec.createAlertSpec()
            AccountEditAlertType.NonexistentAccount -> nonexistentAccountAlertSpec.createAlertSpec()
            AccountEditAlertType.NewEmailSameAsCurrent -> newEmailSameAsCurrentSpec.createAlertSpec()
        }
}
