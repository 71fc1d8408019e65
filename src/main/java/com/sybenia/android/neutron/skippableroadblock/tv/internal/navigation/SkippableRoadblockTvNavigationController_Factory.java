/*
 * Builds SkippableRoadblockTvNavigationController for Dagger from a Fragment, a
 * SkippableRoadblockTvNavigator, a DeepLinkNavigator and DeeplinkData. The providers are stored at
 * construction and only resolved inside get(), once each per call, so the controller receives
 * whatever fragment and navigator the providers return at that moment. newInstance is the static
 * path that takes objects that are already built.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockTvNavigationController_Factory implements Factory<SkippableRoadblockTvNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SkippableRoadblockTvNavigator> skippableRoadblockTvNavigatorProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SkippableRoadblockTvNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<SkippableRoadblockTvNavigator> skippableRoadblockTvNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.skippableRoadblockTvNavigatorProvider = skippableRoadblockTvNavigatorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SkippableRoadblockTvNavigationController get() {
    // Resolution runs in this order: fragment, navigator, deep-link navigator, then deeplink data.
    // If a provider throws, the later ones are not resolved and no controller is built.
    return newInstance(fragmentProvider.get(), skippableRoadblockTvNavigatorProvider.get(), deepLinkNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  public static SkippableRoadblockTvNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<SkippableRoadblockTvNavigator> skippableRoadblockTvNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SkippableRoadblockTvNavigationController_Factory(fragmentProvider, skippableRoadblockTvNavigatorProvider, deepLinkNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * Passes the arguments to the controller's constructor in the same positions. The two navigator
   * parameters have different types, so swapping them would not compile.
   */
  public static SkippableRoadblockTvNavigationController newInstance(Fragment fragment,
      SkippableRoadblockTvNavigator skippableRoadblockTvNavigator,
      DeepLinkNavigator deepLinkNavigator, DeeplinkData deeplinkData) {
    return new SkippableRoadblockTvNavigationController(fragment, skippableRoadblockTvNavigator, deepLinkNavigator, deeplinkData);
  }
}
