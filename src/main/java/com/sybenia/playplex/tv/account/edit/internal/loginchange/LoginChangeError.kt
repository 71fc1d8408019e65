/*
 * A closed set of reset-password and change-email failures, each a singleton carrying a flag for
 * whether it is a validation error.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

internal sealed class LoginChangeError(val isValidationError: Boolean) {
    sealed class ResetPasswordError : LoginChangeError(false) {
        object Generic : ResetPasswordError()
        object NonexistentAccount : ResetPasswordError()
    }

    sealed class ChangeEmailError(isEmailValidationError: Boolean) : LoginChangeError(isEmailValidationError) {
        object EmailInUse : ChangeEmailError(false)
        object Generic : ChangeEmailError(false)
        /**
         * The only case flagged as a validation error.
         */
        object InvalidEmail : ChangeEmailError(true)
        object NewEmailSameAsCurrent : ChangeEmailError(false)
    }
}
