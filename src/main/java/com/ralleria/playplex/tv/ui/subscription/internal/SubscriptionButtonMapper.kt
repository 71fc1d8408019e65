/*
 * Maps entities to button data in the same order, one factory call each, all sharing one click
 * callback; an empty list gives an empty list.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import javax.inject.Inject

internal class SubscriptionButtonMapper @Inject constructor(
    private val factory: SubscriptionButtonFactory
) {
    fun mapToSubscriptionItems(
        subscriptions: List<NeutronSubscriptionDetailsEntity>,
        clickAction: (String) -> Unit
    ): List<SubscriptionButtonData> {
        return subscriptions.map { factory.create(it, clickAction) }
    }
}
