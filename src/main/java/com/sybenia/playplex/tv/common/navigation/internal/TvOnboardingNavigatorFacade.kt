/*
 * Sends onboarding navigation to one of two SkippableRoadblock-tagged TvOnboardingNavigator
 * implementations, chosen on each call by the SKIPPABLE_ROADBLOCK feature flag. Both
 * implementations are injected up front, and the deeplink data is passed through unchanged.
 */
package com.sybenia.playplex.tv.common.navigation.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblock
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import javax.inject.Inject

class TvOnboardingNavigatorFacade @Inject constructor(
    @SkippableRoadblock(false) private val onboardingNavigator: TvOnboardingNavigator,
    @SkippableRoadblock(true) private val skippableRoadblockOnboardingNavigator: TvOnboardingNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : TvOnboardingNavigator {

    override fun showOnboardingScreen(deeplinkData: DeeplinkData?) {
        // The flag is read on every call and never cached, so a changed flag takes effect at the
        // next showOnboardingScreen.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.SKIPPABLE_ROADBLOCK)) {
            skippableRoadblockOnboardingNavigator.showOnboardingScreen(deeplinkData)
        } else {
            onboardingNavigator.showOnboardingScreen(deeplinkData)
        }
    }
}
