package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails

/**
 * The plans the screen can offer: those the store sells as subscriptions (with a period), in the
 * store's order. The default plan stays the default while it is among them.
 */
internal fun operationResultMapper(details: NeutronSubscriptionDetails): NeutronSubscriptionDetails {
    val subscriptions = details.filter { it.subscriptionPeriod != null }
    return NeutronSubscriptionDetails(subscriptions, details.defaultSubscription?.takeIf { it in subscriptions })
}
