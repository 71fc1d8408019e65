/*
 * Supplies StreamCardViewModelFactory by calling provideStreamCardViewModelFactory on the
 * TvStreamCardModule passed to create or to the constructor. Each get calls the module again.
 */
package com.sybenia.playplex.tv.streamcard.integrationapi;

import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StreamCardViewModelFactory from the stored TvStreamCardModule with no other inputs.
 */
public final class TvStreamCardModule_ProvideStreamCardViewModelFactoryFactory implements Factory<StreamCardViewModelFactory> {
  /**
   * The only input. get and the static provider both go through it.
   */
  private final TvStreamCardModule module;

  public TvStreamCardModule_ProvideStreamCardViewModelFactoryFactory(TvStreamCardModule module) {
    this.module = module;
  }

  @Override
  public StreamCardViewModelFactory get() {
    return provideStreamCardViewModelFactory(module);
  }

  public static TvStreamCardModule_ProvideStreamCardViewModelFactoryFactory create(
      TvStreamCardModule module) {
    return new TvStreamCardModule_ProvideStreamCardViewModelFactoryFactory(module);
  }

  public static StreamCardViewModelFactory provideStreamCardViewModelFactory(
      TvStreamCardModule instance) {
    // Throws if the module method returns null, so callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamCardViewModelFactory());
  }
}
