/*
 * Supplies a NavigationKeysHelper to the dependency graph by delegating to
 * TvInputFieldModule.provideNavKeysHelper, with a null check on the result.
 */
package com.sybenia.playplex.tv.input.integrationapi;

import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvInputFieldModule_ProvideNavKeysHelperFactory implements Factory<NavigationKeysHelper> {
  private final TvInputFieldModule module;

  public TvInputFieldModule_ProvideNavKeysHelperFactory(TvInputFieldModule module) {
    this.module = module;
  }

  @Override
  public NavigationKeysHelper get() {
    return provideNavKeysHelper(module);
  }

  public static TvInputFieldModule_ProvideNavKeysHelperFactory create(TvInputFieldModule module) {
    return new TvInputFieldModule_ProvideNavKeysHelperFactory(module);
  }

  public static NavigationKeysHelper provideNavKeysHelper(TvInputFieldModule instance) {
    // No instance is kept between calls, so each get() asks the module anew; a null from the
    // module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavKeysHelper());
  }
}
