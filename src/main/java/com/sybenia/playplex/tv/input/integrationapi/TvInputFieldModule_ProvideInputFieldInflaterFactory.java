/*
 * Supplies an InputFieldInflater to the dependency graph by passing each request on to
 * TvInputFieldModule.provideInputFieldInflater and rejecting a null result.
 */
package com.sybenia.playplex.tv.input.integrationapi;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvInputFieldModule_ProvideInputFieldInflaterFactory implements Factory<InputFieldInflater> {
  private final TvInputFieldModule module;

  public TvInputFieldModule_ProvideInputFieldInflaterFactory(TvInputFieldModule module) {
    this.module = module;
  }

  @Override
  public InputFieldInflater get() {
    return provideInputFieldInflater(module);
  }

  public static TvInputFieldModule_ProvideInputFieldInflaterFactory create(
      TvInputFieldModule module) {
    return new TvInputFieldModule_ProvideInputFieldInflaterFactory(module);
  }

  public static InputFieldInflater provideInputFieldInflater(TvInputFieldModule instance) {
    // Nothing is cached here, so each get() asks the module again; a null from the module throws
    // instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInputFieldInflater());
  }
}
