/*
 * Produces an ApplicationName by handing an AppConfigurationHolder to
 * NeutronPlayplexLegacyConfigurationModule. The module is fixed when the factory is built. The
 * holder is pulled from its provider on each get(), so the module method runs again for each
 * request.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.quadafen.playplex.domain.config.AppConfigurationHolder;
import com.quadafen.playplex.domain.model.ApplicationName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayplexLegacyConfigurationModule_ProvideApplicationNameFactory implements Factory<ApplicationName> {
  /**
   * Taken directly in the constructor and in create(), not wrapped in a provider, so this factory
   * always uses the one module it was given.
   */
  private final NeutronPlayplexLegacyConfigurationModule module;

  private final Provider<AppConfigurationHolder> appConfigurationHolderProvider;

  public NeutronPlayplexLegacyConfigurationModule_ProvideApplicationNameFactory(
      NeutronPlayplexLegacyConfigurationModule module,
      Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
    this.module = module;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public ApplicationName get() {
    // The holder is resolved first and then passed with the module into the static
    // provideApplicationName.
    return provideApplicationName(module, appConfigurationHolderProvider.get());
  }

  public static NeutronPlayplexLegacyConfigurationModule_ProvideApplicationNameFactory create(
      NeutronPlayplexLegacyConfigurationModule module,
      Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
    return new NeutronPlayplexLegacyConfigurationModule_ProvideApplicationNameFactory(module, appConfigurationHolderProvider);
  }

  /**
   * Static form that skips the provider: callers with a module and holder in hand get the same
   * result, including the null check. A null return from the module becomes a NullPointerException
   * from checkNotNullFromProvides.
   */
  public static ApplicationName provideApplicationName(
      NeutronPlayplexLegacyConfigurationModule instance,
      AppConfigurationHolder appConfigurationHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationName(appConfigurationHolder));
  }
}
