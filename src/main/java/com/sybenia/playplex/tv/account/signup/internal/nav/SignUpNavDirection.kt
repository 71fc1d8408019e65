package com.sybenia.playplex.tv.account.signup.internal.nav

/**
 * Where the sign-up screen goes next; SignUpNavigationController turns each into one navigator call.
 */
sealed class SignUpNavDirection {
    object SignInScreen : SignUpNavDirection()
    object AuthSuccessScreen : SignUpNavDirection()
    object PrivacyPolicyScreen : SignUpNavDirection()
    object TermsAndConditionsScreen : SignUpNavDirection()
    object SubscriptionScreen : SignUpNavDirection()
    object AccountExistsErrorScreen : SignUpNavDirection()
    object GenericErrorScreen : SignUpNavDirection()
}
