/*
 * Each public method picks a string resource, and for the headline and button the pick depends on
 * whether the plan has a free trial offer. The resource is then paired with a map of named values
 * built from the plan by arguments().
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider
import com.ralleria.android.neutron.subscription.commons.R
import javax.inject.Inject

/**
 * Fills the single plan's texts from the plan: `{price}`, `{period}` and `{daysCount}` (the free
 * trial's days). A plan with a free trial gets the trial wording.
 */
class SingleSubscriptionCopyProviderImpl @Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
) : SingleSubscriptionCopyProvider {

    /**
     * A null plan counts as having no trial. In the trial branch, the caller's formattedPrice is
     * added last, so it replaces the price computed by arguments().
     */
    override fun provideHeadline(subscription: NeutronSubscriptionDetailsEntity?, formattedPrice: IText): IText =
        if (subscription?.hasFreeTrialOffer() == true) {
            Text.of(R.string.single_subscription_headline_trial, subscription.arguments() + ("price" to formattedPrice))
        } else {
            // The non-trial headline gets only the price, taken from the caller.
            Text.of(R.string.single_subscription_headline, mapOf("price" to formattedPrice))
        }

    override fun provideSubscriptionButtonText(subscription: NeutronSubscriptionDetailsEntity): IText =
        if (subscription.hasFreeTrialOffer()) {
            // Both button texts receive all three values computed from the plan.
            Text.of(R.string.single_subscription_button_trial, subscription.arguments())
        } else {
            Text.of(R.string.single_subscription_button, subscription.arguments())
        }

    /**
     * The caller picks the resource. A null plan gives an empty map.
     */
    override fun provideFormattedLegalTextResource(subscription: NeutronSubscriptionDetailsEntity?, legalTextRes: Int): IText =
        Text.of(legalTextRes, subscription?.arguments().orEmpty())

    /**
     * price uses the introductory offer's price when there is one, otherwise the regular price. A
     * missing period gives empty text, and a missing trial period gives daysCount "0".
     */
    private fun NeutronSubscriptionDetailsEntity.arguments(): Map<String, IText> = mapOf(
        "price" to Text.of(priceFormatter.formatMonetaryAmount(introductoryOffer?.price ?: price)),
        "period" to (subscriptionPeriod?.let { periodFormatter.formatToText(it) } ?: Text.empty()),
        "daysCount" to Text.of((freeTrialPeriod?.let { periodFormatter.formatToDays(it) } ?: 0).toString()),
    )
}
