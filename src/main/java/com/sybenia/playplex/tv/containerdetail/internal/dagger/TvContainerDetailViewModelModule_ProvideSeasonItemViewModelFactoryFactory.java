/*
 * Wraps TvContainerDetailViewModelModule.provideSeasonItemViewModelFactory as a Dagger factory.
 * The module instance is held directly rather than through a provider, because the method is an
 * instance method. Each get calls it and rejects a null result.
 */
package com.sybenia.playplex.tv.containerdetail.internal.dagger;

import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonItemViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvContainerDetailViewModelModule_ProvideSeasonItemViewModelFactoryFactory implements Factory<SeasonItemViewModelFactory> {
  // The module is supplied at construction and shared by every get, so any state it carries
  // affects every SeasonItemViewModelFactory it returns.
  private final TvContainerDetailViewModelModule module;

  public TvContainerDetailViewModelModule_ProvideSeasonItemViewModelFactoryFactory(
      TvContainerDetailViewModelModule module) {
    this.module = module;
  }

  @Override
  public SeasonItemViewModelFactory get() {
    return provideSeasonItemViewModelFactory(module);
  }

  public static TvContainerDetailViewModelModule_ProvideSeasonItemViewModelFactoryFactory create(
      TvContainerDetailViewModelModule module) {
    return new TvContainerDetailViewModelModule_ProvideSeasonItemViewModelFactoryFactory(module);
  }

  public static SeasonItemViewModelFactory provideSeasonItemViewModelFactory(
      TvContainerDetailViewModelModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure surfaces
    // here instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonItemViewModelFactory());
  }
}
