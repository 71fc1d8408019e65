package com.ralleria.android.neutron.modulesapi.auth.usecase

/**
 * How the user watches: with ads, or on a subscription.
 */
enum class AuthType {
    AVOD,
    SVOD,
}

/**
 * Tells the user's [AuthType] now.
 */
interface AuthTypeUseCase {
    fun execute(): AuthType
}
