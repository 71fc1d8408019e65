/*
 * Two facades each put one interface in front of a regular and an enhanced implementation of it,
 * both injected under a design qualifier. On every call they ask the feature flag provider for
 * ENHANCED_NAVIGATION and forward their arguments unchanged to one delegate, so the choice follows
 * the flag's current value rather than its value at injection. Both classes test the same flag,
 * which keeps the details screen a deep link reaches in step with the one showDetails opens.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Opens the enhanced design's details screen while ENHANCED_NAVIGATION is on (the side bar's
 * design), the regular design's otherwise. The flag is read on every call.
 */
class DetailsNavigatorFacade @Inject constructor(
    @WithDesign(DesignType.REGULAR) private val regularDetailsNavigator: DetailsNavigator,
    @WithDesign(DesignType.ENHANCED) private val enhancedDetailsNavigator: DetailsNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) : DetailsNavigator {
    override fun showDetails(universalItem: UniversalItem, parentModule: Module?) {
        // Both delegates are constructor parameters, not Lazy, so both exist once the facade does;
        // only the chosen one is called, and a null parentModule is passed through as is.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            enhancedDetailsNavigator.showDetails(universalItem, parentModule)
        } else {
            regularDetailsNavigator.showDetails(universalItem, parentModule)
        }
    }
}

/** The details deep-link destination of the design [DetailsNavigatorFacade] opens. */
class DetailsDeeplinkDestinationFactoryFacade @Inject constructor(
    @WithDesign(DesignType.REGULAR) private val regularFactory: DetailsDeeplinkDestinationFactory,
    @WithDesign(DesignType.ENHANCED) private val enhancedFactory: DetailsDeeplinkDestinationFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) : DetailsDeeplinkDestinationFactory {
    /**
     * With the flag on, only enhancedFactory.create runs and its destination is returned as is;
     * with it off, only regularFactory.create runs.
     */
    override fun create(universalItem: UniversalItem): DeeplinkDestination =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            enhancedFactory.create(universalItem)
        } else {
            regularFactory.create(universalItem)
        }
}
