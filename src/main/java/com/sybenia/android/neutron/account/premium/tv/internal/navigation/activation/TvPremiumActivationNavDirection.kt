package com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation

/**
 * Where the activation code screen goes next: the code was used on another device and the
 * account is signed in ([Authorized]), or the user picks signing in or signing up on this device.
 */
sealed class TvPremiumActivationNavDirection {
    object Authorized : TvPremiumActivationNavDirection()
    object SignInScreen : TvPremiumActivationNavDirection()
    object SignUpScreen : TvPremiumActivationNavDirection()
}
