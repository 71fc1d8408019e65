/*
 * Supplies PlayerContentValues from the module's no-argument provide method. get, provideInstance
 * and the proxy form a straight chain, and create builds the factory around a module. The player
 * config factory in this package takes a Provider of this type as one of its inputs.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvLiveModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory implements Factory<PlayerContentValues> {
  private final TvLiveModule module;

  public TvLiveModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory(TvLiveModule module) {
    this.module = module;
  }

  @Override
  public PlayerContentValues get() {
    return provideInstance(module);
  }

  public static PlayerContentValues provideInstance(TvLiveModule module) {
    return proxyProvidePlayerContentValues$PlayPlex_androidRelease(module);
  }

  public static TvLiveModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory create(
      TvLiveModule module) {
    return new TvLiveModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory(module);
  }

  public static PlayerContentValues proxyProvidePlayerContentValues$PlayPlex_androidRelease(
      TvLiveModule instance) {
    // A null from the module becomes a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNull(instance.providePlayerContentValues$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
