/*
 * Wraps the companion's provideQuickAccessSource as a Factory. get pulls an
 * EnhancedQuickAccessSourceFactory from the held provider and passes it to the static
 * provideQuickAccessSource, which calls the module and throws if the result is null.
 */
package com.sybenia.android.neutron.enhanced.details.integrationapi;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the enhanced details item's quick access source through the
 * EnhancedDetailsViewModelModule companion, made anew on every get.
 */
public final class EnhancedDetailsViewModelModule_Companion_ProvideQuickAccessSourceFactory implements Factory<QuickAccessSource> {
  /**
   * The provider is asked on each get, so the EnhancedQuickAccessSourceFactory is fetched only
   * when a source is requested, not when this factory is built.
   */
  private final Provider<EnhancedQuickAccessSourceFactory> factoryProvider;

  public EnhancedDetailsViewModelModule_Companion_ProvideQuickAccessSourceFactory(
      Provider<EnhancedQuickAccessSourceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuickAccessSource get() {
    return provideQuickAccessSource(factoryProvider.get());
  }

  public static EnhancedDetailsViewModelModule_Companion_ProvideQuickAccessSourceFactory create(
      Provider<EnhancedQuickAccessSourceFactory> factoryProvider) {
    return new EnhancedDetailsViewModelModule_Companion_ProvideQuickAccessSourceFactory(factoryProvider);
  }

  public static QuickAccessSource provideQuickAccessSource(EnhancedQuickAccessSourceFactory factory) {
    // checkNotNullFromProvides turns a null from the Kotlin provider into an exception here.
    return Preconditions.checkNotNullFromProvides(EnhancedDetailsViewModelModule.Companion.provideQuickAccessSource(factory));
  }
}
