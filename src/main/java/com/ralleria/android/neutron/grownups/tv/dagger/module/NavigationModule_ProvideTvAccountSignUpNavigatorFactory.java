/*
 * Chooses the TvAccountSignUpNavigator binding. get() obtains a regular navigator, an enhanced
 * navigator and a FeatureFlagValueProvider, and passes all three to
 * NavigationModule.provideTvAccountSignUpNavigator, which returns the navigator it picks. The
 * factory holds the module instance plus three Providers and resolves them, in argument order, on
 * every get(). The returned navigator is null-checked.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideTvAccountSignUpNavigatorFactory implements Factory<TvAccountSignUpNavigator> {
  private final NavigationModule module;

  /**
   * Both navigator providers have the same type, so only their position tells them apart. Swapping
   * the two constructor arguments would still compile but would hand the module the wrong pair.
   */
  private final Provider<TvAccountSignUpNavigator> regularTvAccountSignUpNavigatorProvider;

  private final Provider<TvAccountSignUpNavigator> enhancedTvAccountSignUpNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public NavigationModule_ProvideTvAccountSignUpNavigatorFactory(NavigationModule module,
      Provider<TvAccountSignUpNavigator> regularTvAccountSignUpNavigatorProvider,
      Provider<TvAccountSignUpNavigator> enhancedTvAccountSignUpNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.module = module;
    this.regularTvAccountSignUpNavigatorProvider = regularTvAccountSignUpNavigatorProvider;
    this.enhancedTvAccountSignUpNavigatorProvider = enhancedTvAccountSignUpNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public TvAccountSignUpNavigator get() {
    // Both navigators are requested from their providers before the module decides, so each call
    // asks for both even if the module ends up returning just one.
    return provideTvAccountSignUpNavigator(module, regularTvAccountSignUpNavigatorProvider.get(), enhancedTvAccountSignUpNavigatorProvider.get(), featureFlagValueProvider.get());
  }

  public static NavigationModule_ProvideTvAccountSignUpNavigatorFactory create(
      NavigationModule module,
      Provider<TvAccountSignUpNavigator> regularTvAccountSignUpNavigatorProvider,
      Provider<TvAccountSignUpNavigator> enhancedTvAccountSignUpNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Argument order must match the constructor: module, regular, enhanced, then flags.
    return new NavigationModule_ProvideTvAccountSignUpNavigatorFactory(module, regularTvAccountSignUpNavigatorProvider, enhancedTvAccountSignUpNavigatorProvider, featureFlagValueProvider);
  }

  public static TvAccountSignUpNavigator provideTvAccountSignUpNavigator(NavigationModule module,
      TvAccountSignUpNavigator regularTvAccountSignUpNavigator,
      TvAccountSignUpNavigator enhancedTvAccountSignUpNavigator,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTvAccountSignUpNavigator(regularTvAccountSignUpNavigator, enhancedTvAccountSignUpNavigator, featureFlagValueProvider));
  }
}
