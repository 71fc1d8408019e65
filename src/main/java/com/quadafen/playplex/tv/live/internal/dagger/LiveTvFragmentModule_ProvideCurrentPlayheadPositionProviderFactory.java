/*
 * Exposes LiveTvFragmentModule.provideCurrentPlayheadPositionProvider as a Dagger factory. It
 * needs no Providers, only the module, and each get() calls that module method again.
 */
package com.quadafen.playplex.tv.live.internal.dagger;

import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTvFragmentModule_ProvideCurrentPlayheadPositionProviderFactory implements Factory<PlayheadPositionProvider> {
  private final LiveTvFragmentModule module;

  public LiveTvFragmentModule_ProvideCurrentPlayheadPositionProviderFactory(
      LiveTvFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlayheadPositionProvider get() {
    return provideCurrentPlayheadPositionProvider(module);
  }

  public static LiveTvFragmentModule_ProvideCurrentPlayheadPositionProviderFactory create(
      LiveTvFragmentModule module) {
    return new LiveTvFragmentModule_ProvideCurrentPlayheadPositionProviderFactory(module);
  }

  public static PlayheadPositionProvider provideCurrentPlayheadPositionProvider(
      LiveTvFragmentModule instance) {
    // A null result from the module method is rejected by checkNotNullFromProvides with an
    // exception, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentPlayheadPositionProvider());
  }
}
