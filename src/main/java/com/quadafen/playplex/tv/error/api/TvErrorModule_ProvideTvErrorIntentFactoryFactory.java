/*
 * Wraps TvErrorModule's provideTvErrorIntentFactory method as a Factory with no other inputs; each
 * get call invokes that method again on the held module.
 */
package com.quadafen.playplex.tv.error.api;

import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvErrorModule_ProvideTvErrorIntentFactoryFactory implements Factory<TvErrorIntentFactory> {
  private final TvErrorModule module;

  public TvErrorModule_ProvideTvErrorIntentFactoryFactory(TvErrorModule module) {
    this.module = module;
  }

  @Override
  public TvErrorIntentFactory get() {
    return provideTvErrorIntentFactory(module);
  }

  public static TvErrorModule_ProvideTvErrorIntentFactoryFactory create(TvErrorModule module) {
    return new TvErrorModule_ProvideTvErrorIntentFactoryFactory(module);
  }

  public static TvErrorIntentFactory provideTvErrorIntentFactory(TvErrorModule instance) {
    // A null return from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTvErrorIntentFactory());
  }
}
