/*
 * Builds AuthAlertSpecFactory objects by taking a Resources and an AccessibilityTextUtils from two
 * providers and passing them to its constructor. The create method wraps the providers in a
 * factory. The static newInstance method is the shared construction path, and callers that already
 * hold both values can use it directly.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.alert;

import android.content.res.Resources;

import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAlertSpecFactory_Factory implements Factory<AuthAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public AuthAlertSpecFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public AuthAlertSpecFactory get() {
    // Both providers are asked again on every call, so each get() builds a new
    // AuthAlertSpecFactory. Whether the two arguments are shared between calls depends on how
    // those providers are scoped.
    return newInstance(resourcesProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static AuthAlertSpecFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new AuthAlertSpecFactory_Factory(resourcesProvider, accessibilityTextUtilsProvider);
  }

  public static AuthAlertSpecFactory newInstance(Resources resources,
      AccessibilityTextUtils accessibilityTextUtils) {
    return new AuthAlertSpecFactory(resources, accessibilityTextUtils);
  }
}
