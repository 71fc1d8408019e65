/*
 * Holds the display state for one plan row in the manage-subscription list. All of it is computed
 * once, at construction, from the plan, the optional monthly plan, the current subscription id,
 * the list-wide SubscriptionsState and the AVOD feature flag. The visibility flags combine two
 * things: whether this row is the current plan, and that state. When the subscription is canceled,
 * the current row shows an expiring-date label instead of the current-plan text. A click passes
 * this row's plan back through onCTAClicked.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.item

import androidx.annotation.StringRes
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.SubscriptionPricePerPeriodCalc
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.discountText
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonItemViewModel
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.ralleria.playplex.tv.account.settings.R

class SkuItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    pricePerPeriodCalc: SubscriptionPricePerPeriodCalc,
    private val subscription: NeutronSubscriptionDetailsEntity,
    monthlySubscription: NeutronSubscriptionDetailsEntity?,
    currentSubscriptionId: String,
    subscriptionsState: SubscriptionsState,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val onCTAClicked: (NeutronSubscriptionDetailsEntity) -> Unit
) : SkuCommonItemViewModel {

    /**
     * With no subscription period, pricePerPeriod falls back to the plain price. For example, a
     * price of "9.99" and a period of "month" give "9.99/month".
     */
    private val period: String? = subscription.subscriptionPeriod?.let { periodFormatter.formatToString(it) }
    private val price = priceFormatter.formatMonetaryAmount(subscription.price)

    @StringRes
    val ctaButtonResId = if (subscriptionsState is SubscriptionsState.HasCanceledSubscription) R.string.tv_settings_subscribe_action_name else R.string.tv_settings_change_plan

    private val isAvodTierEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)
    val title = subscription.title
    /**
     * The plan title is hidden whenever the AVOD tier flag is on.
     */
    val titleVisible = !isAvodTierEnabled

    /**
     * When monthlySubscription is null, null is passed to the formatter instead of a yearly amount
     * built from the monthly price.
     */
    val calculatedPrice = priceFormatter.formatMonetaryAmount(
        monthlySubscription?.let {
            pricePerPeriodCalc.calculateYearlyPriceWithMonthlySubscription(it)
        }
    )
    val calculatedPriceVisible =
        pricePerPeriodCalc.isFullPriceVisible(subscription, isAvodTierEnabled)

    val pricePerPeriod = period?.let { "$price/$it" } ?: price
    val description = subscription.description

    /**
     * Marks the row as the current plan only if its id matches and the subscription is not
     * canceled.
     */
    val currentPlanTextVisible = subscription.id == currentSubscriptionId && (subscriptionsState !is SubscriptionsState.HasCanceledSubscription)

    /**
     * The label needs three things: the flag on, a row that is not the current plan, and non-empty
     * discount text. discountLabelText is still computed for every row and is empty when there is
     * no discount.
     */
    val hasDiscountLabel =
        isAvodTierEnabled && !currentPlanTextVisible && discountText(subscription).isNotNullOrEmpty()
    val discountLabelText = discountText(subscription).orEmpty()

    /**
     * The button is hidden on the current plan row. It is also hidden on every row in the
     * upcoming-change, Amazon-device and canceled states.
     */
    val ctaButtonVisible = !currentPlanTextVisible &&
            subscriptionsState !is SubscriptionsState.HasUpcomingChange &&
            subscriptionsState !is SubscriptionsState.AmazonDevice &&
            subscriptionsState !is SubscriptionsState.HasCanceledSubscription

    val expiringPlanText: IText =
        when (subscriptionsState) {
            is SubscriptionsState.HasCanceledSubscription ->
                if (subscription.id == currentSubscriptionId) {
                    Text.of(
                        R.string.tv_settings_sku_expiring_plan_label,
                        "date" to subscriptionsState.data.date
                    )
                } else {
                    Text.empty()
                }
            else -> Text.empty()
        }

    val expiringPlanTextVisible =
        subscriptionsState is SubscriptionsState.HasCanceledSubscription && subscription.id == currentSubscriptionId
    val ctaButtonText: IText = Text.of(ctaButtonResId)

    override fun onItemClicked() {
        onCTAClicked(subscription)
    }
}
