package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

/**
 * The plans the user can buy, in the order they are offered, and the one offered first
 * ([defaultSubscription], null when none is named or it is not among them).
 */
class NeutronSubscriptionDetails(
    subscriptions: List<NeutronSubscriptionDetailsEntity>,
    val defaultSubscription: NeutronSubscriptionDetailsEntity? = null,
) : List<NeutronSubscriptionDetailsEntity> by subscriptions {

    override fun equals(other: Any?): Boolean =
        other is NeutronSubscriptionDetails && toList() == other.toList() && defaultSubscription == other.defaultSubscription

    override fun hashCode(): Int = toList().hashCode() * 31 + defaultSubscription.hashCode()

    override fun toString(): String = "NeutronSubscriptionDetails(${toList()}, default=${defaultSubscription?.id})"
}
