/*
 * Gives KeyModule's class-name string to Dagger as a Factory, and get and provide both return that
 * same value.
 */
package com.ralleria.android.neutron.foss.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares the one instance that the holder class creates on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide becomes an exception here rather than an entry in the key set.
    return Preconditions.checkNotNullFromProvides(BindableLicensesMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
