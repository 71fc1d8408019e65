package com.sybenia.playplex.tv.account.signin.internal.alert

import com.sybenia.playplex.tv.alert.util.AlertType

/**
 * Each subtype selects one alert spec. Only VerifyEmail carries data: the address that the verify
 * action publishes.
 */
sealed class SignInAlertType : AlertType {
    /**
     * Alert indicating the sign in was successful
     */
    object SignInSuccess : SignInAlertType()

    /**
     * Alert indicating the sign in has failed
     */
    object SignInFailed : SignInAlertType()

    /**
     * Alert indicating the account is locked.
     */
    object AccountLocked : SignInAlertType()

    /**
     * Alert indicating the account is not verified and needs to be verified.
     */
    class VerifyEmail(val email: String) : SignInAlertType()

    /**
     * Alert indicating the account doesn't exist
     */
    object NonexistentAccount : SignInAlertType()

    /**
     * Alert shown when the verification email was re-sent successfully.
     */
    object EmailResendSuccessful : SignInAlertType()
}
