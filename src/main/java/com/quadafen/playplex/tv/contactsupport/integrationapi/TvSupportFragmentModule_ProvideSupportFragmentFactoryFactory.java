/*
 * Exposes TvSupportModule's provideSupportFragmentFactory to the Dagger graph as a Factory. Both
 * get and the static helper call the module each time, so no instance is cached here.
 */
package com.quadafen.playplex.tv.contactsupport.integrationapi;

import com.sybenia.playplex.tv.modulesapi.support.SupportFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSupportFragmentModule_ProvideSupportFragmentFactoryFactory implements Factory<SupportFragmentFactory> {
  private final TvSupportFragmentModule module;

  public TvSupportFragmentModule_ProvideSupportFragmentFactoryFactory(TvSupportFragmentModule module) {
    this.module = module;
  }

  @Override
  public SupportFragmentFactory get() {
    return provideSupportFragmentFactory(module);
  }

  public static TvSupportFragmentModule_ProvideSupportFragmentFactoryFactory create(
      TvSupportFragmentModule module) {
    return new TvSupportFragmentModule_ProvideSupportFragmentFactoryFactory(module);
  }

  public static SupportFragmentFactory provideSupportFragmentFactory(
      TvSupportFragmentModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so a provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentFactory());
  }
}
