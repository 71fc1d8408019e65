/*
 * Supplies the search view model's key string to the Dagger graph. Both get() and the static
 * provide() call KeyModule.provide().
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a Factory. It is stateless, so create() always returns the one
 * shared instance.
 */
public final class BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if KeyModule.provide() returns null, since a
    // @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(BindableSearchMvpdProvidersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
