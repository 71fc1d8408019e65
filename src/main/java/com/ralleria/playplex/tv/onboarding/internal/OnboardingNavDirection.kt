/*
 * Destinations the onboarding view model can request; the navigation controller maps all four to
 * actions.
 */
package com.ralleria.playplex.tv.onboarding.internal

sealed class OnboardingNavDirection {
    object SubscriptionScreen : OnboardingNavDirection()
    object SignInScreen: OnboardingNavDirection()
    object SignUpScreen: OnboardingNavDirection()
    object SignOutScreen: OnboardingNavDirection()
}
