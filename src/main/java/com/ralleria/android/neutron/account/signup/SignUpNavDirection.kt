package com.ralleria.android.neutron.account.signup

import com.quadafen.playplex.domain.model.PolicyType

/**
 * Where the sign-up screen goes next; the screen's SignUpNavigationController acts on each and
 * then calls SignUpViewModel.onNavigated.
 */
sealed class SignUpNavDirection {
    /** The legal document [policyType]. */
    data class LegalDocumentScreen(val policyType: PolicyType) : SignUpNavDirection()

    /** The account is made: on to what follows a sign-up (the plans); [isAuthorized] when it may already watch. */
    data class PostSignUpScreen(val isAuthorized: Boolean = false) : SignUpNavDirection()

    /** Back where the screen was opened from. */
    object PreviousScreen : SignUpNavDirection()

    object SignInScreen : SignUpNavDirection()

    /** The e-mail screen of the form's flow; the TV form has none, so it closes the screen. */
    object EmailScreen : SignUpNavDirection()
}
