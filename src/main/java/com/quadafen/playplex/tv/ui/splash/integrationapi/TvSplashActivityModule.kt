/*
 * Dagger module that supplies the splash activity's navigation objects. It binds
 * InitialNavigationController to InitialNavigationControllerImpl and builds the
 * ContentNavigationController that the activity gets. When the activity reports isForResult, the
 * controller only closes the activity. Otherwise it receives the full set of navigators, plus the
 * deeplink data carried by the activity. The controller is provided under the @WithActivity
 * qualifier, so consumers must ask for it with that qualifier to receive this instance.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ktx.isForResult
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.core.splash.InitialNavigationControllerImpl
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.ui.splash.RoadblockVisibilityPreferences
import com.quadafen.playplex.tv.ui.splash.internal.ContentNavigationControllerForResultImpl
import com.quadafen.playplex.tv.ui.splash.internal.ContentNavigationControllerImpl
import dagger.Module
import dagger.Provides

@Module
class TvSplashActivityModule {

    /**
     * Returns the injected implementation unchanged, so requests for the interface get the
     * InitialNavigationControllerImpl instance that Dagger constructs.
     */
    @Provides
    @JvmName("provideInitialNavigationController\$playplex_tv_ui_splash_release")
    internal fun provideInitialNavigationController(
        initialNavigationController: InitialNavigationControllerImpl,
    ): InitialNavigationController = initialNavigationController

    /**
     * Dagger resolves every parameter even when the for-result branch ignores all but the
     * activity, so each dependency must be bindable in every splash activity graph.
     */
    @Provides
    @WithActivity
    @JvmName("provideContentNavigationController\$playplex_tv_ui_splash_release")
    internal fun provideContentNavigationController(
        activity: FragmentActivity,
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
        // The choice is made each time the controller is provided, based on the activity's
        // isForResult value at injection time.
        return if (activity.isForResult) {
            // This variant only finishes the activity and sets RESULT_OK after a sign-in, so none
            // of the navigators are needed.
            ContentNavigationControllerForResultImpl(activity)
        } else {
            // Deeplink data is read only if the activity implements HasDeeplinkData; for any other
            // activity the controller's initialDeepLinkData is null.
            ContentNavigationControllerImpl(
                tvOnboardingNavigator,
                subscriptionNavigator,
                roadblockVisibilityPreferences,
                deepLinkNavigator,
                videoPlaybackNavigator,
                authRoadblockConfigValueProvider,
                profilesNavigator,
                featureFlagValueProvider,
                authCheckInfoRepository,
                (activity as? HasDeeplinkData)?.getDeeplinkData(),
            )
        }
    }
}
