package com.ralleria.android.neutron.account.signin

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

/**
 * Where the premium sign-in screen goes next: sign-up, the password reset (told which sign-in
 * fields were filled), the end of the flow after a sign-in with its auth check, or back.
 */
sealed class SignInNavDirection {
    object CreateAccountScreen : SignInNavDirection()

    data class ForgotPasswordScreen(
        val isNotEmptyEmail: Boolean,
        val isNotEmptyPassword: Boolean,
    ) : SignInNavDirection()

    data class PostSignInScreen(val authCheckInfo: AuthCheckInfo) : SignInNavDirection()

    object PreviousScreen : SignInNavDirection()
}
