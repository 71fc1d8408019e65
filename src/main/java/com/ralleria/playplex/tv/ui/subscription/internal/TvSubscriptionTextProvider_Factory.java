/*
 * Builds TvSubscriptionTextProvider objects from two injected providers, one for a ReferenceHolder
 * of AppConfiguration and one for FeatureFlagValueProvider. get() resolves both on each call and
 * passes them to newInstance, which calls the constructor in the same order. The holder is passed
 * along as it is, not unwrapped.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSubscriptionTextProvider_Factory implements Factory<TvSubscriptionTextProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public TvSubscriptionTextProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public TvSubscriptionTextProvider get() {
    // Nothing is cached, so every call returns a new TvSubscriptionTextProvider. The
    // appConfigurationHolder argument is resolved before featureFlagValueProvider.
    return newInstance(appConfigurationHolderProvider.get(), featureFlagValueProvider.get());
  }

  public static TvSubscriptionTextProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new TvSubscriptionTextProvider_Factory(appConfigurationHolderProvider, featureFlagValueProvider);
  }

  /**
   * Lets code that already holds both values build the text provider without going through
   * Provider lookups.
   */
  public static TvSubscriptionTextProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new TvSubscriptionTextProvider(appConfigurationHolder, featureFlagValueProvider);
  }
}
