/*
 * Turns a list of subscription details into card view models, one per entry and in the same order.
 * A feature flag chooses between two kinds of card. Multi-SKU cards may show a yearly price
 * derived from the monthly plan. Plain cards get their price visibility from a rule fed by trial
 * length and list size. In both modes only the first card starts with initial focus.
 */
package com.sybenia.playplex.tv.subscription.card.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.SubscriptionPricePerPeriodCalc
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModelFactory
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

internal class SubscriptionCardViewModelFactoryImpl(
    private val monetaryAmountFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
    private val subscriptionPriceVisibilityRule: SubscriptionPriceVisibilityRule,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val gradientStrokeDrawableFactory: GradientDrawableFactory
): SubscriptionCardViewModelFactory {

    /**
     * An empty input yields an empty list; the result is sized up front to the input count.
     */
    override fun create(subscriptionItems: List<NeutronSubscriptionDetailsEntity>): List<SubscriptionCardViewModel> {
        val listViewModels = ArrayList<SubscriptionCardViewModel>(subscriptionItems.size)
        subscriptionItems.forEachIndexed{ index, item ->
            val size = subscriptionItems.count()

            // Multi Sku
            val viewModel: SubscriptionCardViewModel = if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
                // Finds the first entry with a one-month period, searching the whole list for
                // every item; if none exists, no yearly comparison price is shown.
                val monthlyPlane = subscriptionItems.find { it.subscriptionPeriod?.months == 1 }
                // Computed only when the current item shows its full price, which depends on the
                // AVOD tier flag, and a monthly plan exists; otherwise null.
                val subscriptionPriceForAYear =
                    if (
                        SubscriptionPricePerPeriodCalc.isFullPriceVisible(
                            subscriptionDetails = item,
                            avodTierEnabled = avodTierEnabled()
                        ) && monthlyPlane != null
                    ) {
                        SubscriptionPricePerPeriodCalc.calculateYearlyPriceWithMonthlySubscription(monthlySubscriptionDetails = monthlyPlane)
                    } else {
                        null
                    }

                SubscriptionMultiSkuCardViewModelImpl(
                    subscriptionDetails = item,
                    priceFormatter = monetaryAmountFormatter,
                    periodFormatter = periodFormatter,
                    gradientDrawableFactory = gradientStrokeDrawableFactory,
                    hasInitialFocus = mutableLiveData(index == 0),
                    originalPriceForShorterSubscriptionPeriod = mutableLiveData(subscriptionPriceForAYear)
                )
            // Not Multi Sku
            } else {
                SubscriptionCardViewModelImpl(
                    item,
                    monetaryAmountFormatter,
                    periodFormatter
                ).apply {
                    hasInitialFocus.value = (index == 0)
                    // Runs after the card is built, so hasFreeTrial reads this card's own trial
                    // period; size is the total item count, not the index.
                    priceVisible.value = priceVisible(this, size)
                }
            }
            listViewModels.add(viewModel)
        }
        return listViewModels
    }

    /**
     * Queried anew for each multi-SKU item rather than cached.
     */
    private fun avodTierEnabled() = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)


    private fun priceVisible(viewModel: SubscriptionCardViewModel?, subscriptionItemSize: Int) =
        subscriptionPriceVisibilityRule.shouldShowPrice(
            hasTrial = hasFreeTrial(viewModel),
            skuCount = subscriptionItemSize
        )

    /**
     * A null view model, or a trial period of zero or less, counts as no trial.
     */
    private fun hasFreeTrial(viewModel: SubscriptionCardViewModel?) =
        viewModel != null && viewModel.trialPeriod > 0
}
