package com.ralleria.android.neutron.modulesapi.account.premium

/**
 * How the premium sign-in flow ended.
 */
sealed class PremiumAuthEvent {
    object AuthPassed : PremiumAuthEvent()
    object AuthFailed : PremiumAuthEvent()
}
