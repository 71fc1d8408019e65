package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse

import com.ralleria.android.neutron.modulesapi.common.AuthExpireState

/**
 * The result of the last auth check: whether the user may watch the content, with the account
 * and device it was made for.
 */
sealed class AuthCheckInfo {
    abstract val accountId: String?
    abstract val profileId: String?
    abstract val deviceId: String?

    /** The access level the content endpoints are asked with. */
    abstract val accessLevel: String?

    /** True when the user is signed in with an account of the app (not only a TV provider). */
    abstract val isLoggedInWithRalleriaAccount: Boolean

    /** The TV provider or subscription the access comes through; none when unauthorized. */
    open val contentAccessMethod: ContentAccessMethod? get() = null

    /** The subscription the store holds for the user, when the check found one. */
    open val subscriptionDetails: SubscriptionDetailsResponse? get() = null

    /** [contentAccessMethod]: the TV provider or subscription the access comes through. */
    data class Authorized(
        override val contentAccessMethod: ContentAccessMethod,
        override val accountId: String? = null,
        override val profileId: String? = null,
        override val deviceId: String? = null,
        override val accessLevel: String? = null,
        override val isLoggedInWithRalleriaAccount: Boolean = false,
    ) : AuthCheckInfo()

    data class Unauthorized(
        val authExpireState: AuthExpireState = AuthExpireState.NONE,
        override val accountId: String? = null,
        override val profileId: String? = null,
        override val deviceId: String? = null,
        override val accessLevel: String? = null,
        override val isLoggedInWithRalleriaAccount: Boolean = false,
    ) : AuthCheckInfo()
}
