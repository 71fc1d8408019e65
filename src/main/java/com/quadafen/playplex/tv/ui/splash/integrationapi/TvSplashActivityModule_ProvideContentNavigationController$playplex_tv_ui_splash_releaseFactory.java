/*
 * Supplies the TV splash activity's ContentNavigationController to Dagger by delegating to a
 * method on a TvSplashActivityModule instance. The constructor or create stores the module and ten
 * Providers and calls none of them. Each get() then resolves all ten providers and passes the
 * values, in a fixed order, through the static provide method. That method forwards them to the
 * module and rejects a null result. Nothing is cached here, so every get() call asks the module
 * again.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;
import com.quadafen.playplex.tv.ui.splash.RoadblockVisibilityPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSplashActivityModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory implements Factory<ContentNavigationController> {
  /**
   * The module whose method builds the controller. It is stored as given, so a null module shows
   * up only as a NullPointerException when get() runs.
   */
  private final TvSplashActivityModule module;

  /**
   * Supplies the FragmentActivity that the module method takes as its first parameter. It is read
   * again on every get() and never kept.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<RoadblockVisibilityPreferences> roadblockVisibilityPreferencesProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * This and the other Provider fields are called only inside get(), so the order in which they
   * were wired does not matter until then.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  /**
   * Only copies references, which keeps construction cheap and defers all dependency resolution to
   * get().
   */
  public TvSplashActivityModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory(
      TvSplashActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<RoadblockVisibilityPreferences> roadblockVisibilityPreferencesProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.tvOnboardingNavigatorProvider = tvOnboardingNavigatorProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.roadblockVisibilityPreferencesProvider = roadblockVisibilityPreferencesProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.authRoadblockConfigValueProvider = authRoadblockConfigValueProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public ContentNavigationController get() {
    return provideContentNavigationController$playplex_tv_ui_splash_release(module, activityProvider.get(), videoPlaybackNavigatorProvider.get(), tvOnboardingNavigatorProvider.get(), subscriptionNavigatorProvider.get(), roadblockVisibilityPreferencesProvider.get(), deepLinkNavigatorProvider.get(), authRoadblockConfigValueProvider.get(), profilesNavigatorProvider.get(), featureFlagValueProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the same eleven arguments in the same order.
   * Because the arguments are positional, swapping two of them changes which dependency ends up in
   * which field.
   */
  public static TvSplashActivityModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory create(
      TvSplashActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<RoadblockVisibilityPreferences> roadblockVisibilityPreferencesProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new TvSplashActivityModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory(module, activityProvider, videoPlaybackNavigatorProvider, tvOnboardingNavigatorProvider, subscriptionNavigatorProvider, roadblockVisibilityPreferencesProvider, deepLinkNavigatorProvider, authRoadblockConfigValueProvider, profilesNavigatorProvider, featureFlagValueProvider, authCheckInfoRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the controller without a factory
   * instance. Its parameter order must match the argument list in get(), because both are
   * positional.
   */
  public static ContentNavigationController provideContentNavigationController$playplex_tv_ui_splash_release(
      TvSplashActivityModule instance, FragmentActivity activity,
      VideoPlaybackNavigator videoPlaybackNavigator, TvOnboardingNavigator tvOnboardingNavigator,
      TvSubscriptionNavigator subscriptionNavigator,
      RoadblockVisibilityPreferences roadblockVisibilityPreferences,
      DeepLinkNavigator deepLinkNavigator,
      AuthRoadblockConfigValueProvider authRoadblockConfigValueProvider,
      ProfilesNavigator profilesNavigator, FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoRepository authCheckInfoRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNavigationController$playplex_tv_ui_splash_release(activity, videoPlaybackNavigator, tvOnboardingNavigator, subscriptionNavigator, roadblockVisibilityPreferences, deepLinkNavigator, authRoadblockConfigValueProvider, profilesNavigator, featureFlagValueProvider, authCheckInfoRepository));
  }
}
