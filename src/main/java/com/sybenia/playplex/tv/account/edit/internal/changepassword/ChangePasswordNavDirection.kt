package com.sybenia.playplex.tv.account.edit.internal.changepassword

/**
 * Where the change-password screen goes next; ChangePasswordNavigationController shows each.
 */
sealed class ChangePasswordNavDirection {
    object SuccessScreen : ChangePasswordNavDirection()
    object IncorrectCurrentPasswordScreen : ChangePasswordNavDirection()
    object GenericErrorScreen : ChangePasswordNavDirection()
}
