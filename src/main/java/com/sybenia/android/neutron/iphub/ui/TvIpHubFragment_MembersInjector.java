/*
 * Injects a TvIpHubFragment's navigation controller and accessibility provider from two stored
 * Providers. injectMembers first sets the controller through IpHubFragment_MembersInjector's
 * static setter, then sets the accessibility provider through this class's setter.
 */
package com.sybenia.android.neutron.iphub.ui;

import com.sybenia.shared.android.util.accessibility.AccessibilityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvIpHubFragment_MembersInjector implements MembersInjector<TvIpHubFragment> {
  private final Provider<IpHubNavigationController> controllerProvider;

  private final Provider<AccessibilityProvider> accessibilityProvider;

  public TvIpHubFragment_MembersInjector(Provider<IpHubNavigationController> controllerProvider,
      Provider<AccessibilityProvider> accessibilityProvider) {
    this.controllerProvider = controllerProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  public static MembersInjector<TvIpHubFragment> create(
      Provider<IpHubNavigationController> controllerProvider,
      Provider<AccessibilityProvider> accessibilityProvider) {
    return new TvIpHubFragment_MembersInjector(controllerProvider, accessibilityProvider);
  }

  @Override
  public void injectMembers(TvIpHubFragment instance) {
    // Both providers are queried on every call, the controller first.
    IpHubFragment_MembersInjector.injectController(instance, controllerProvider.get());
    injectAccessibilityProvider(instance, accessibilityProvider.get());
  }

  public static void injectAccessibilityProvider(TvIpHubFragment instance,
      AccessibilityProvider accessibilityProvider) {
    // Writes the field directly, so it must stay non-private and reachable from this package; null
    // is passed through unchecked.
    instance.accessibilityProvider = accessibilityProvider;
  }
}
