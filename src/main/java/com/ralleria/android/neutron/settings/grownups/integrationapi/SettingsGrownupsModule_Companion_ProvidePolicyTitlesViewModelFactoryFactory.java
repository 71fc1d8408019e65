/*
 * Supplies the PolicyTitlesViewModelProvider from SettingsGrownupsModule.Companion, which needs no
 * inputs. Because of that, create() returns one shared instance that holds no state.
 */
package com.ralleria.android.neutron.settings.grownups.integrationapi;

import com.ralleria.android.neutron.modulesapi.settings.PolicyTitlesViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsGrownupsModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory implements Factory<PolicyTitlesViewModelProvider> {
  @Override
  public PolicyTitlesViewModelProvider get() {
    // The module is called again on each request, since this factory caches no value.
    return providePolicyTitlesViewModelFactory();
  }

  public static SettingsGrownupsModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyTitlesViewModelProvider providePolicyTitlesViewModelFactory() {
    return Preconditions.checkNotNullFromProvides(SettingsGrownupsModule.Companion.providePolicyTitlesViewModelFactory());
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the single instance is
   * built lazily by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SettingsGrownupsModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory INSTANCE = new SettingsGrownupsModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory();
  }
}
