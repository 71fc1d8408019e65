/*
 * Turns the plan list, current subscription details and subscriptions state into the flat adapter
 * list for the TV manage-subscription screen. create groups plans by tier through
 * SkuCommonItemGrouper. For each group it may emit a tier header, then one plan item per entity,
 * each wrapped by SkuAdapterItemMapper with its own layout. Every plan item in a group shares that
 * group's monthly plan, the current product id, the state and the caller's CTA callback.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.SubscriptionPricePerPeriodCalc
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.SKUHeaderItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuCommonItemGrouper
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.ralleria.playplex.tv.account.settings.R
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.item.SkuAdapterItemMapper
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.item.SkuItemViewModel
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.item.TvSkuAdapterItem
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

class TvSkuDetailsAdapterItemFactory @Inject constructor(
    private val monetaryAmountFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
    private val itemMapper: SkuAdapterItemMapper,
    private val featureFlagValuesProvider: FeatureFlagValueProvider,
    private val skuItemGrouper: SkuCommonItemGrouper
) {

    /**
     * Any null input, or an empty plan list, yields an empty list. Example: two tiers with 2 and 3
     * plans give header, 2 items, header, 3 items, 7 entries in all. A single tier gives just its
     * plans with no header.
     */
    fun create(
        subscriptions: NeutronSubscriptionDetails?,
        currentSubscriptionDetails: SubscriptionDetailsResponse?,
        subscriptionsState: SubscriptionsState?,
        onCTAClicked: (NeutronSubscriptionDetailsEntity) -> Unit = {}
    ): List<SkuCommonAdapterItem> =
        if (subscriptions.isNullOrEmpty() || currentSubscriptionDetails == null || subscriptionsState == null) {
            emptyList()
        } else {
            val mapByTier = skuItemGrouper.groupByTiers(subscriptions)
            mutableListOf<SkuCommonAdapterItem>().apply {
                // Groups are emitted in the grouper's map iteration order. A header is added only
                // for a non-null tier key when the map holds more than one key, so plans with a
                // null tier never get a header.
                mapByTier.forEach { entry ->
                    entry.key?.let { if (mapByTier.containsMultipleTiers()) add(createHeaderViewModel(it)) }
                    addAll(createItemViewModels(entry.value, onCTAClicked, subscriptionsState, currentSubscriptionDetails))
                }
            }
        }

    private fun createItemViewModels(
        subscriptionsDetailsList: List<NeutronSubscriptionDetailsEntity>,
        onCTAClicked: (NeutronSubscriptionDetailsEntity) -> Unit,
        state: SubscriptionsState,
        currentSubscription: SubscriptionDetailsResponse,
    ): List<TvSkuAdapterItem> {

        // Looked up within this tier's list only, so a tier without a one-month plan passes null
        // even if another tier has one. If several plans match, the first one wins.
        val monthlyPlan = subscriptionsDetailsList.firstOrNull { it.subscriptionPeriod?.months == 1 }

        return subscriptionsDetailsList.map {
            itemMapper.toSkuAdapterItem(
                SkuItemViewModel(
                    priceFormatter = monetaryAmountFormatter,
                    periodFormatter = periodFormatter,
                    pricePerPeriodCalc = SubscriptionPricePerPeriodCalc,
                    subscription = it,
                    monthlySubscription = monthlyPlan,
                    currentSubscriptionId = currentSubscription.productId,
                    subscriptionsState = state,
                    featureFlagValueProvider = featureFlagValuesProvider,
                    onCTAClicked = onCTAClicked,
                ),
                R.layout.tv_account_subscription_item
            )
        }
    }

    private fun createHeaderViewModel(subscriptionTier: SubscriptionTier): SKUHeaderItem =
        itemMapper.toSkuAdapterHeaderItem(
            SkuHeaderItemViewModel(
                subscriptionTier = subscriptionTier,
                featureFlagValuesProvider = featureFlagValuesProvider
            ),
            R.layout.tv_subscription_sku_header_item
        )

    /**
     * A null key counts as a tier here. So one null group plus one named tier makes headers
     * appear, but only for the named tier.
     */
    private fun Map<SubscriptionTier?, List<NeutronSubscriptionDetailsEntity>>.containsMultipleTiers() =
        keys.size > 1
}
