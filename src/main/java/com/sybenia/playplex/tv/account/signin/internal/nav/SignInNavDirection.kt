/*
 * Defines the closed set of sign-in destinations that the navigation controller turns into screens
 * or alerts. Most cases are singletons with no data, while the class cases carry an optional error
 * source, a verification email address or an optional sign-up screen name.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav

/**
 * Handle the various navigation event/screens emitted by the application core,
 * The SignInNavigationController will consume these events.
 */
sealed class SignInNavDirection {
    object AuthSuccessScreen : SignInNavDirection()
    object NonexistentAccountErrorScreen : SignInNavDirection()
    object AccountLockedErrorScreen : SignInNavDirection()
    class GenericErrorScreen(val source: GenericErrorSource? = null) : SignInNavDirection()
    /**
     * The email is passed into the verify-email alert that the controller shows for this
     * direction.
     */
    class VerifyEmailScreen(val email: String) : SignInNavDirection()
    class SignUpScreen(val edenScreen: String? = null) : SignInNavDirection()
    object DeviceLimitScreen : SignInNavDirection()
    object SubscriptionOnHoldScreen : SignInNavDirection()
    object SignInSuccessScreen : SignInNavDirection()
    object SignInFailedScreen : SignInNavDirection()
    object ResetPasswordScreen : SignInNavDirection()
    object ResendEmailSuccess : SignInNavDirection()
}
