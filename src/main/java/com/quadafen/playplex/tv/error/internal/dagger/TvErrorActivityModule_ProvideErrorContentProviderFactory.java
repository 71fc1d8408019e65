/*
 * Supplies the TvErrorContentProvider by handing Android Resources and an AppLocalConfig to
 * TvErrorActivityModule.provideErrorContentProvider. get() resolves both providers on each call,
 * and the static helper refuses a null result. The resulting content provider is one of the inputs
 * that the TvAlertSpec factory combines with the arguments and the menu behavior.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.tv.error.internal.TvErrorContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideErrorContentProviderFactory implements Factory<TvErrorContentProvider> {
  private final TvErrorActivityModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public TvErrorActivityModule_ProvideErrorContentProviderFactory(TvErrorActivityModule module,
      Provider<Resources> resourcesProvider, Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public TvErrorContentProvider get() {
    // Resources is resolved before AppLocalConfig. Neither is cached here, so each get() uses
    // whatever the bound providers return at that moment.
    return provideErrorContentProvider(module, resourcesProvider.get(), appLocalConfigProvider.get());
  }

  public static TvErrorActivityModule_ProvideErrorContentProviderFactory create(
      TvErrorActivityModule module, Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new TvErrorActivityModule_ProvideErrorContentProviderFactory(module, resourcesProvider, appLocalConfigProvider);
  }

  public static TvErrorContentProvider provideErrorContentProvider(TvErrorActivityModule module,
      Resources resources, AppLocalConfig appLocalConfig) {
    // Throws NullPointerException when the module returns null instead of a content provider.
    return Preconditions.checkNotNullFromProvides(module.provideErrorContentProvider(resources, appLocalConfig));
  }
}
