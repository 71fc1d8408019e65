/*
 * Routes each subscription navigation request to one of two injected TvSubscriptionNavigator
 * implementations: the enhanced-design one when PURCHASE_SCREEN_V2_ENABLED is on, the regular one
 * otherwise. The flag is queried on every call rather than cached, so the chosen design can differ
 * between calls if the provider's value changes. Arguments are forwarded unchanged.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator

import javax.inject.Inject

/**
 * The WithDesign qualifiers are what tell Dagger which navigator binding goes into each of the two
 * parameters of the same type.
 */
class TvSubscriptionNavigatorFacade @Inject constructor(
    @WithDesign(designType = DesignType.REGULAR) private val regularChooseSubscriptionNavigator: TvSubscriptionNavigator,
    @WithDesign(designType = DesignType.ENHANCED) private val enhancedChooseSubscriptionNavigator: TvSubscriptionNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : TvSubscriptionNavigator {
    override fun showSubscription(
        withAgeGate: Boolean,
        sourceComponent: SourceComponent?,
        deeplinkData: DeeplinkData?
    ) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.PURCHASE_SCREEN_V2_ENABLED)) {
            enhancedChooseSubscriptionNavigator.showSubscription(withAgeGate, sourceComponent, deeplinkData)
        } else {
            regularChooseSubscriptionNavigator.showSubscription(withAgeGate, sourceComponent, deeplinkData)
        }
    }

    /**
     * Uses the same flag check as showSubscription, so both entry points reach the same design for
     * a given flag value.
     */
    override fun showSubscriptionOnHold(deeplinkData: DeeplinkData?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.PURCHASE_SCREEN_V2_ENABLED)) {
            enhancedChooseSubscriptionNavigator.showSubscriptionOnHold(deeplinkData)
        } else {
            regularChooseSubscriptionNavigator.showSubscriptionOnHold(deeplinkData)
        }
    }
}
