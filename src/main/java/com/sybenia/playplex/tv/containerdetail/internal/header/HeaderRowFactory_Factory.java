/*
 * Supplies HeaderRowFactory objects to Dagger from six injected providers. The constructor only
 * stores the providers, so no dependency is resolved when the factory itself is built. Each get()
 * call asks every provider for a value and passes the results to newInstance, which runs the
 * HeaderRowFactory constructor. create() wraps the same six providers in a new factory.
 * newInstance can also be called directly by code that already holds the six values.
 */
package com.sybenia.playplex.tv.containerdetail.internal.header;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderRowFactory_Factory implements Factory<HeaderRowFactory> {
  /**
   * Each provider field is set once in the constructor and never changes. The factory does not
   * cache what the providers return, so repeated get() calls see whatever each provider yields at
   * that moment.
   */
  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider;

  private final Provider<CustomItemTagProvider> customItemTagProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  /**
   * Only stores the providers without calling them, so a missing or failing dependency shows up at
   * the first get() rather than here.
   */
  public HeaderRowFactory_Factory(Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<CustomItemTagProvider> customItemTagProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.quickAccessStrategyFactoryProvider = quickAccessStrategyFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.watchlistButtonViewModelDelegateFactoryProvider = watchlistButtonViewModelDelegateFactoryProvider;
    this.customItemTagProvider = customItemTagProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  /**
   * Builds a new HeaderRowFactory on every call. Java evaluates the arguments left to right, so
   * the accessibility utilities provider is asked first and the accessibility text provider last.
   * If any provider throws, construction stops before the HeaderRowFactory constructor runs.
   */
  @Override
  public HeaderRowFactory get() {
    return newInstance(accessibilityUtilsProvider.get(), quickAccessStrategyFactoryProvider.get(), featureFlagValueProvider.get(), watchlistButtonViewModelDelegateFactoryProvider.get(), customItemTagProvider.get(), accessibilityTextUtilsProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, because each factory holds its
   * own set of providers.
   */
  public static HeaderRowFactory_Factory create(Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<CustomItemTagProvider> customItemTagProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new HeaderRowFactory_Factory(accessibilityUtilsProvider, quickAccessStrategyFactoryProvider, featureFlagValueProvider, watchlistButtonViewModelDelegateFactoryProvider, customItemTagProvider, accessibilityTextUtilsProvider);
  }

  /**
   * Lets callers that hold ready-made values build a HeaderRowFactory without providers. get()
   * also goes through here, so both routes construct it the same way.
   */
  public static HeaderRowFactory newInstance(AccessibilityUtils accessibilityUtils,
      QuickAccessStrategy.Factory quickAccessStrategyFactory,
      FeatureFlagValueProvider featureFlagValueProvider,
      WatchlistButtonViewModelDelegateFactory watchlistButtonViewModelDelegateFactory,
      CustomItemTagProvider customItemTagProvider, AccessibilityTextUtils accessibilityTextUtils) {
    return new HeaderRowFactory(accessibilityUtils, quickAccessStrategyFactory, featureFlagValueProvider, watchlistButtonViewModelDelegateFactory, customItemTagProvider, accessibilityTextUtils);
  }
}
