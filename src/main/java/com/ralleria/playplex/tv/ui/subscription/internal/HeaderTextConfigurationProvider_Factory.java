/*
 * Supplies HeaderTextConfigurationProvider instances through Dagger's Factory interface, taking
 * its single FeatureFlagValueProvider dependency from a stored provider.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderTextConfigurationProvider_Factory implements Factory<HeaderTextConfigurationProvider> {
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public HeaderTextConfigurationProvider_Factory(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public HeaderTextConfigurationProvider get() {
    // The flag provider is queried on each get() call, so whether instances share one
    // FeatureFlagValueProvider depends on how that provider is bound, not on this factory.
    return newInstance(featureFlagValueProvider.get());
  }

  public static HeaderTextConfigurationProvider_Factory create(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new HeaderTextConfigurationProvider_Factory(featureFlagValueProvider);
  }

  public static HeaderTextConfigurationProvider newInstance(
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new HeaderTextConfigurationProvider(featureFlagValueProvider);
  }
}
