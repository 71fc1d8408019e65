/*
 * Wraps TvAccountSettingsModule's provideAccountSettingsFragmentFactory method as a Factory with
 * no dependencies of its own. get() calls the module and rejects a null result.
 */
package com.ralleria.playplex.tv.account.settings.api;

import com.sybenia.playplex.tv.modulesapi.accountsettings.TvAccountSettingsFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the account settings pane's factory by delegating to the module's
 * provideAccountSettingsFragmentFactory method; each call makes a new one.
 */
public final class TvAccountSettingsModule_ProvideAccountSettingsFragmentFactoryFactory implements Factory<TvAccountSettingsFragmentFactory> {
  private final TvAccountSettingsModule module;

  public TvAccountSettingsModule_ProvideAccountSettingsFragmentFactoryFactory(TvAccountSettingsModule module) {
    this.module = module;
  }

  @Override
  public TvAccountSettingsFragmentFactory get() {
    return provideAccountSettingsFragmentFactory(module);
  }

  /**
   * Only keeps the module; the module's method runs on each get(), never here.
   */
  public static TvAccountSettingsModule_ProvideAccountSettingsFragmentFactoryFactory create(TvAccountSettingsModule module) {
    return new TvAccountSettingsModule_ProvideAccountSettingsFragmentFactoryFactory(module);
  }

  public static TvAccountSettingsFragmentFactory provideAccountSettingsFragmentFactory(TvAccountSettingsModule instance) {
    // A null from the module throws NullPointerException here, so a null factory never reaches the
    // object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsFragmentFactory());
  }
}
