/*
 * Creates a TvSubscriptionNavigatorFacade from two TvSubscriptionNavigator implementations and a
 * FeatureFlagValueProvider, with no module involved. get() fetches all three providers and calls
 * the facade's constructor through newInstance. Both navigators are fetched on every get(),
 * whatever any flag says, so choosing between them is left to the facade.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSubscriptionNavigatorFacade_Factory implements Factory<TvSubscriptionNavigatorFacade> {
  private final Provider<TvSubscriptionNavigator> regularChooseSubscriptionNavigatorProvider;

  /**
   * This field has the same type as the regular navigator provider and differs only in its
   * position in the constructor. Swapping the two compiles but gives the facade the navigators in
   * the wrong order.
   */
  private final Provider<TvSubscriptionNavigator> enhancedChooseSubscriptionNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public TvSubscriptionNavigatorFacade_Factory(
      Provider<TvSubscriptionNavigator> regularChooseSubscriptionNavigatorProvider,
      Provider<TvSubscriptionNavigator> enhancedChooseSubscriptionNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.regularChooseSubscriptionNavigatorProvider = regularChooseSubscriptionNavigatorProvider;
    this.enhancedChooseSubscriptionNavigatorProvider = enhancedChooseSubscriptionNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public TvSubscriptionNavigatorFacade get() {
    // This factory reads no flag value; it only passes the flag provider to the facade. A new
    // facade, with newly fetched navigators, is built on every call.
    return newInstance(regularChooseSubscriptionNavigatorProvider.get(), enhancedChooseSubscriptionNavigatorProvider.get(), featureFlagValueProvider.get());
  }

  public static TvSubscriptionNavigatorFacade_Factory create(
      Provider<TvSubscriptionNavigator> regularChooseSubscriptionNavigatorProvider,
      Provider<TvSubscriptionNavigator> enhancedChooseSubscriptionNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new TvSubscriptionNavigatorFacade_Factory(regularChooseSubscriptionNavigatorProvider, enhancedChooseSubscriptionNavigatorProvider, featureFlagValueProvider);
  }

  public static TvSubscriptionNavigatorFacade newInstance(
      TvSubscriptionNavigator regularChooseSubscriptionNavigator,
      TvSubscriptionNavigator enhancedChooseSubscriptionNavigator,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The constructor arguments go in this order: regular navigator, enhanced navigator, flag
    // provider.
    return new TvSubscriptionNavigatorFacade(regularChooseSubscriptionNavigator, enhancedChooseSubscriptionNavigator, featureFlagValueProvider);
  }
}
