/*
 * Picks the header, sub-header and legal texts for the subscription screen. It reads the app
 * configuration's purchase descriptions and the AVOD tier feature flag once, when the provider is
 * created. Each method chooses an eligible or not-eligible variant depending on whether any listed
 * product has a promo offer. It falls back to string resources where configuration is missing, and
 * with the AVOD flag on, the header and sub-header use fixed tier strings instead of
 * configuration.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.playplex.tv.ui.subscription.R
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.PurchaseDescriptions
import javax.inject.Inject

class TvSubscriptionTextProvider @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    featureFlagValueProvider: FeatureFlagValueProvider
) {
    private val purchaseDescriptions: PurchaseDescriptions? =
        appConfigurationHolder.get().purchaseDescriptions
    private val isAvodTierEnabled = featureFlagValueProvider.isEnabled(
        FeatureFlag.AVOD_TIER_ENABLED
    )

    fun provideHeaderText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        // Under the AVOD flag, the list holds the tier title and, only when a promo offer exists,
        // the trial-eligible title, combined with a period and a space as separator.
        return Text.of(
            if (isAvodTierEnabled) {
                Text.of(
                    listOfNotNull(
                        Text.of(R.string.tv_subscription_avod_tier_title),
                        if (subscriptions.hasPromoOffer()) {
                            Text.of(R.string.tv_subscription_avod_tier_trial_elligible_title)
                        } else {
                            null
                        }
                    ),
                    ". "
                )

            } else if (subscriptions.hasPromoOffer()) {
                purchaseDescriptions?.headerEligible
                    ?: R.string.tv_subscription_start_free_trial
            } else {
                purchaseDescriptions?.headerNotEligible
                    ?: R.string.tv_subscription_start_free_trial_not_eligible
            }
        )
    }

    fun provideSubHeaderText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        // Without the AVOD flag there is no resource fallback, so missing configuration gives an
        // empty string.
        return Text.of(
            if (isAvodTierEnabled) {
                Text.of(R.string.tv_subscription_avod_tier_subtitle)
            } else if (subscriptions.hasPromoOffer()) {
                purchaseDescriptions?.subheaderEligible ?: ""
            } else {
                purchaseDescriptions?.subheaderNotEligible ?: ""
            }
        )
    }

    fun provideLegalText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        val hasPromoOffer = subscriptions.hasPromoOffer()
        // Configured legal texts win over the flag. The eligible one applies only with a promo
        // offer, and the not-eligible one only without. If the matching one is missing, the AVOD
        // flag chooses a tier legal string; otherwise the generic multi-SKU legal string is used.
        return when {
            purchaseDescriptions?.legalEligible != null && hasPromoOffer ->
                Text.of(purchaseDescriptions?.legalEligible!!)

            purchaseDescriptions?.legalNotEligible != null && !hasPromoOffer ->
                Text.of(purchaseDescriptions?.legalNotEligible!!)

            isAvodTierEnabled && hasPromoOffer ->
                Text.of(R.string.tv_subscription_multi_sku_avod_tier_trial_eligible_legal_info)

            isAvodTierEnabled ->
                Text.of(R.string.tv_subscription_multi_sku_avod_tier_trial_not_eligible_legal_info)

            else ->
                Text.of(R.string.tv_subscription_multi_sku_legal_info)
        }
    }
}

/**
 * True when at least one product has a promo offer, and false for an empty list.
 */
internal fun List<NeutronSubscriptionDetailsEntity>.hasPromoOffer(): Boolean = any { it.hasPromoOffer() }
