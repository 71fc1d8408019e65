/*
 * Creates HomeNavigationController objects from six providers: the hosting Fragment, navigators
 * for video playback, details, upsell and IP hub screens, and a feature flag value source. get()
 * resolves each provider once, in that order, and hands the values to newInstance, which calls the
 * controller's constructor. create builds the factory itself from the same six providers.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigationController_Factory implements Factory<HomeNavigationController> {
  /**
   * The Fragment comes through a provider, so each controller built by get() is tied to whichever
   * Fragment that binding yields at the moment of the call.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<UpsellNavigator> upsellNavigatorProvider;

  /**
   * Despite lacking the Provider suffix, this field holds a Provider. Call get() on it to reach
   * the FeatureFlagValueProvider itself.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<IpHubNavigator> ipHubNavigatorProvider;

  public HomeNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.upsellNavigatorProvider = upsellNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.ipHubNavigatorProvider = ipHubNavigatorProvider;
  }

  @Override
  public HomeNavigationController get() {
    // Builds a new controller on each call. The feature flag provider is resolved fifth, matching
    // its position in the controller's constructor. A throwing provider stops construction before
    // any later provider is asked.
    return newInstance(fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), upsellNavigatorProvider.get(), featureFlagValueProvider.get(), ipHubNavigatorProvider.get());
  }

  public static HomeNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider) {
    return new HomeNavigationController_Factory(fragmentProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, upsellNavigatorProvider, featureFlagValueProvider, ipHubNavigatorProvider);
  }

  public static HomeNavigationController newInstance(Fragment fragment,
      VideoPlaybackNavigator videoPlaybackNavigator, DetailsNavigator detailsNavigator,
      UpsellNavigator upsellNavigator, FeatureFlagValueProvider featureFlagValueProvider,
      IpHubNavigator ipHubNavigator) {
    return new HomeNavigationController(fragment, videoPlaybackNavigator, detailsNavigator, upsellNavigator, featureFlagValueProvider, ipHubNavigator);
  }
}
