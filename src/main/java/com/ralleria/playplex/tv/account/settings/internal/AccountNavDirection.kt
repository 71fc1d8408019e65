/*
 * Closed set of navigation targets for account settings, so a `when` over it can be exhaustive.
 * Five screens are singletons that carry no data, while the error and device-concurrency targets
 * carry the source that triggered them.
 */
package com.ralleria.playplex.tv.account.settings.internal

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen

sealed class AccountNavDirection {
    object SignOutScreen : AccountNavDirection()
    object SubscriptionScreen : AccountNavDirection()
    object ChangeEmailScreen : AccountNavDirection()
    object ResendEmailSuccessScreen : AccountNavDirection()
    object ChangePasswordScreen : AccountNavDirection()
    data class GenericErrorScreen(val source: ErrorScreenSource) : AccountNavDirection()
    data class DeviceConcurrency(val source: DeviceConcurrencyInitiatedScreen) : AccountNavDirection()
}
