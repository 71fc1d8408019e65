/*
 * Builds SkippableRoadblockTvEventObserver for Dagger from four providers: a premium-auth result
 * callback, a deep-link navigator, a content navigation controller and the deeplink data. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() then resolves each provider once per call and passes the four values by position to
 * newInstance, which calls the observer's constructor.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockTvEventObserver_Factory implements Factory<SkippableRoadblockTvEventObserver> {
  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SkippableRoadblockTvEventObserver_Factory(
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SkippableRoadblockTvEventObserver get() {
    // Each call yields a new observer, and whether its four dependencies are shared across calls
    // is decided by the providers, not here. The providers are resolved left to right, so if one
    // throws, the ones after it are never asked and no observer is built.
    return newInstance(premiumAuthResultCallbackProvider.get(), deepLinkNavigatorProvider.get(), contentNavigationControllerProvider.get(), deeplinkDataProvider.get());
  }

  public static SkippableRoadblockTvEventObserver_Factory create(
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SkippableRoadblockTvEventObserver_Factory(premiumAuthResultCallbackProvider, deepLinkNavigatorProvider, contentNavigationControllerProvider, deeplinkDataProvider);
  }

  /**
   * Static path that skips the providers, so a caller already holding the four objects can build
   * the observer directly. The argument order must match the observer's constructor.
   */
  public static SkippableRoadblockTvEventObserver newInstance(
      PremiumAuthResultCallback premiumAuthResultCallback, DeepLinkNavigator deepLinkNavigator,
      ContentNavigationController contentNavigationController, DeeplinkData deeplinkData) {
    return new SkippableRoadblockTvEventObserver(premiumAuthResultCallback, deepLinkNavigator, contentNavigationController, deeplinkData);
  }
}
