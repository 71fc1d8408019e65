package com.ralleria.android.neutron.modulesapi.common

/**
 * Why a signed-in user is not authorized.
 */
enum class AuthExpireState {
    /** The subscription is paused because the store could not charge it. */
    ACCOUNT_HOLD,
    /** The subscription has ended. */
    EXPIRED,
    /** The user never subscribed. */
    NONE,
}
