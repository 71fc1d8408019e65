package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

/**
 * Groups the plans by tier, in the tiers' order (plans without a tier last, under the null key);
 * the plans keep their order within a tier.
 */
class SkuCommonItemGrouper @Inject constructor() {

    fun groupByTiers(subscriptions: List<NeutronSubscriptionDetailsEntity>): Map<SubscriptionTier?, List<NeutronSubscriptionDetailsEntity>> =
        subscriptions.groupBy { it.tier }
            .toList()
            .sortedBy { (tier, _) -> tier?.ordinal ?: Int.MAX_VALUE }
            .toMap()
}
