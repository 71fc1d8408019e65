/*
 * Lists where the introduction screen can send the user. Only sign-out carries data: a provider
 * name that may be null.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.navigation

sealed class TveIntroductionNavDirection {
    data class SignOutScreen(val providerName: String?) : TveIntroductionNavDirection()
    object HowItWorksScreen : TveIntroductionNavDirection()
    object SignInScreen : TveIntroductionNavDirection()
}
