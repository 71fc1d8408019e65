/*
 * Outcome types for submitting a login change. Errors are split by flow, email change versus
 * password reset, as sealed singletons that callers can match case by case, and success has one
 * value per flow.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

internal sealed interface LoginChangeError {

    sealed interface ChangeEmailError : LoginChangeError {
        object InvalidEmail : ChangeEmailError
        object EmailInUse : ChangeEmailError
        object NewEmailSameAsCurrent : ChangeEmailError
        object Generic : ChangeEmailError
    }

    sealed interface ResetPasswordError : LoginChangeError {
        object NonexistentAccount : ResetPasswordError
        object Generic : ResetPasswordError
    }
}

internal enum class LoginChangeSuccess {
    CHANGE_EMAIL_SUCCESS,
    RESET_PASSWORD_SUCCESS
}
