/*
 * Dagger module that builds a fragment-qualified ContentNavigationController for the splash flow.
 * Unlike the activity module it has no for-result branch and always creates the full
 * ContentNavigationControllerImpl. The video playback navigator still comes from the @WithActivity
 * binding, while the deeplink data comes from the fragment's host activity.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.ui.splash.RoadblockVisibilityPreferences
import com.quadafen.playplex.tv.ui.splash.internal.ContentNavigationControllerImpl
import dagger.Module
import dagger.Provides

@Module
class TvSplashFragmentModule {

    @Provides
    @WithFragment
    @JvmName("provideContentNavigationController\$playplex_tv_ui_splash_release")
    internal fun provideContentNavigationController(
        fragment: Fragment,
        @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
        tvOnboardingNavigator: TvOnboardingNavigator,
        subscriptionNavigator: TvSubscriptionNavigator,
        roadblockVisibilityPreferences: RoadblockVisibilityPreferences,
        deepLinkNavigator: DeepLinkNavigator,
        authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
        profilesNavigator: ProfilesNavigator,
        featureFlagValueProvider: FeatureFlagValueProvider,
        authCheckInfoRepository: AuthCheckInfoRepository,
    ): ContentNavigationController {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be provided only after attachment. A host that does not implement HasDeeplinkData
        // gives a null initial deeplink.
        return ContentNavigationControllerImpl(
            tvOnboardingNavigator,
            subscriptionNavigator,
            roadblockVisibilityPreferences,
            deepLinkNavigator,
            videoPlaybackNavigator,
            authRoadblockConfigValueProvider,
            profilesNavigator,
            featureFlagValueProvider,
            authCheckInfoRepository,
            (fragment.requireActivity() as? HasDeeplinkData)?.getDeeplinkData(),
        )
    }
}
