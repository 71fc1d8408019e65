package com.sybenia.playplex.tv.account.edit.internal.alert

import com.sybenia.playplex.tv.alert.util.AlertType

/**
 * The alerts of the account edit screens (change password, change e-mail, reset password); each
 * selects one spec in AccountEditAlertSpecFactory.
 */
sealed class AccountEditAlertType : AlertType {
    object ChangeEmailSuccess : AccountEditAlertType()
    object ChangePasswordSuccess : AccountEditAlertType()
    object IncorrectCurrentPassword : AccountEditAlertType()
    object UnmatchedPassword : AccountEditAlertType()
    object NewPasswordSameAsCurrent : AccountEditAlertType()
    object EmailInUse : AccountEditAlertType()
    object ResetPasswordSuccess : AccountEditAlertType()
    object NonexistentAccount : AccountEditAlertType()
    object NewEmailSameAsCurrent : AccountEditAlertType()
}
