/*
 * Supplies a ContentNavigationController to Dagger for the TV splash fragment. The wiring mirrors
 * the activity variant, except that a Fragment, not a FragmentActivity, is the first input to the
 * module method. The module and ten Providers are stored at construction and are not called then.
 * Each get() resolves them all and passes the values through the static provide method to
 * TvSplashFragmentModule, which must not return null. No instance is cached, so every get() builds
 * through the module again.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi;

import androidx.fragment.app.Fragment;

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

public final class TvSplashFragmentModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory implements Factory<ContentNavigationController> {
  /**
   * The module whose method builds the controller. A null value fails only when get() invokes that
   * method.
   */
  private final TvSplashFragmentModule module;

  /**
   * Supplies the Fragment handed to the module first. It is read afresh on every get(), so each
   * result is built around whatever Fragment the provider returns at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<RoadblockVisibilityPreferences> roadblockVisibilityPreferencesProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * This and the other Provider fields stay unused until get(). Nothing here checks them for null
   * beforehand.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  /**
   * Stores references only. Dependency lookup happens later, in get(), so building the factory has
   * no side effects on the providers.
   */
  public TvSplashFragmentModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory(
      TvSplashFragmentModule module, Provider<Fragment> fragmentProvider,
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
    this.fragmentProvider = fragmentProvider;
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
    return provideContentNavigationController$playplex_tv_ui_splash_release(module, fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), tvOnboardingNavigatorProvider.get(), subscriptionNavigatorProvider.get(), roadblockVisibilityPreferencesProvider.get(), deepLinkNavigatorProvider.get(), authRoadblockConfigValueProvider.get(), profilesNavigatorProvider.get(), featureFlagValueProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. The arguments are positional, so the order must match
   * the constructor's parameter list exactly.
   */
  public static TvSplashFragmentModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory create(
      TvSplashFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<RoadblockVisibilityPreferences> roadblockVisibilityPreferencesProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new TvSplashFragmentModule_ProvideContentNavigationController$playplex_tv_ui_splash_releaseFactory(module, fragmentProvider, videoPlaybackNavigatorProvider, tvOnboardingNavigatorProvider, subscriptionNavigatorProvider, roadblockVisibilityPreferencesProvider, deepLinkNavigatorProvider, authRoadblockConfigValueProvider, profilesNavigatorProvider, featureFlagValueProvider, authCheckInfoRepositoryProvider);
  }

  /**
   * Allows building the controller from already-resolved values without creating a factory. Its
   * parameters line up one-to-one with the arguments that get() passes.
   */
  public static ContentNavigationController provideContentNavigationController$playplex_tv_ui_splash_release(
      TvSplashFragmentModule instance, Fragment fragment,
      VideoPlaybackNavigator videoPlaybackNavigator, TvOnboardingNavigator tvOnboardingNavigator,
      TvSubscriptionNavigator subscriptionNavigator,
      RoadblockVisibilityPreferences roadblockVisibilityPreferences,
      DeepLinkNavigator deepLinkNavigator,
      AuthRoadblockConfigValueProvider authRoadblockConfigValueProvider,
      ProfilesNavigator profilesNavigator, FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoRepository authCheckInfoRepository) {
    // Wraps the module's result so that a null return raises a NullPointerException. Callers of
    // get() therefore never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNavigationController$playplex_tv_ui_splash_release(fragment, videoPlaybackNavigator, tvOnboardingNavigator, subscriptionNavigator, roadblockVisibilityPreferences, deepLinkNavigator, authRoadblockConfigValueProvider, profilesNavigator, featureFlagValueProvider, authCheckInfoRepository));
  }
}
