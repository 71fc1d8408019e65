/*
 * Chooses header texts for the premium and essential subscriptions, switching each title and
 * subtitle to its AVOD-tier variant when that feature flag is on.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.playplex.tv.ui.subscription.R
import javax.inject.Inject

internal class HeaderTextConfigurationProvider @Inject constructor(
    featureFlagValueProvider: FeatureFlagValueProvider
) {

    /**
     * Read once when the provider is built, so a flag change after construction is not picked up
     * by this instance.
     */
    private val isAvodTierEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    /**
     * A getter, so each access builds a new configuration; with the flag on this gives the
     * AVOD-tier title and subtitle, otherwise the plain premium strings.
     */
    val premiumConfiguration
        get() = HeaderTextConfiguration(
            title = if (isAvodTierEnabled) Text.of(R.string.tv_subscription_premium_avod_tier_title)
            else Text.of(R.string.tv_subscription_premium_title),
            subtitle = if (isAvodTierEnabled)
                Text.of(R.string.tv_subscription_premium_avod_tier_sub_title)
            else Text.of(R.string.tv_subscription_premium_sub_title)
        )

    /**
     * Same choice as the premium getter, applied to the essential strings.
     */
    val essentialConfiguration
        get() = HeaderTextConfiguration(
            title = if (isAvodTierEnabled) Text.of(R.string.tv_subscription_essential_avod_tier_title)
            else Text.of(R.string.tv_subscription_essential_title),
            subtitle = if (isAvodTierEnabled)
                Text.of(R.string.tv_subscription_essential_avod_tier_sub_title)
            else Text.of(R.string.tv_subscription_essential_sub_title)
        )
}
