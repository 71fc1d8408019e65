/*
 * Turns subscription details into one flat list for display by grouping the SKUs by tier, then
 * emitting each tier's header (when it has one) followed by the button items built for that tier's
 * SKUs.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuCommonItemGrouper
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

internal class AvodTiersItemsMapper @Inject constructor(
    private val itemGrouper: SkuCommonItemGrouper,
    private val buttonMapper: SubscriptionButtonMapper,
    private val headerMapper: SubscriptionHeaderMapper
) {

    fun map(subscriptions: NeutronSubscriptionDetails, clickAction: (String) -> Unit): List<SubscriptionItemData> {
        // Group order is kept; for groups (tierA, [s1, s2]) and (null, [s3]) the result is
        // headerA, the items for s1 and s2, then the items for s3 with no header in front.
        return itemGrouper.groupByTiers(subscriptions)
            .flatMap { (tier, sku) ->
                val headers = createHeaders(tier)
                val items = createItems(sku, clickAction)
                headers + items
            }
    }

    /**
     * A null tier gives no header, so its SKUs join the list as bare items.
     */
    private fun createHeaders(tier: SubscriptionTier?) = tier?.let {
        listOf(headerMapper.mapToSubscriptionHeader(tier))
    } ?: emptyList()

    /**
     * The click callback is handed through unchanged, so every SKU button in every tier reports to
     * the same caller.
     */
    private fun createItems(items: List<NeutronSubscriptionDetailsEntity>, clickAction: (String) -> Unit) =
        buttonMapper.mapToSubscriptionItems(items, clickAction)
}
