/*
 * Supplies an EpisodeProgressBus that the module builds from a SessionSaverBus. The
 * SessionSaverBus is resolved from its provider only when get is called. get runs through
 * provideInstance into the proxy method, which invokes the module and rejects a null result.
 * create is the static constructor used to wire the factory.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.session.event.SessionSaverBus;
import com.quadafen.playplex.tv.common.session.EpisodeProgressBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideEpisodeProgressBusFactory implements Factory<EpisodeProgressBus> {
  private final TvModule module;

  private final Provider<SessionSaverBus> sessionSaverBusProvider;

  public TvModule_ProvideEpisodeProgressBusFactory(TvModule module,
      Provider<SessionSaverBus> sessionSaverBusProvider) {
    this.module = module;
    this.sessionSaverBusProvider = sessionSaverBusProvider;
  }

  @Override
  public EpisodeProgressBus get() {
    return provideInstance(module, sessionSaverBusProvider);
  }

  public static EpisodeProgressBus provideInstance(TvModule module,
      Provider<SessionSaverBus> sessionSaverBusProvider) {
    // The module is called again on every get, so any sharing of the bus has to come from the
    // module itself or from an outer scope.
    return proxyProvideEpisodeProgressBus(module, sessionSaverBusProvider.get());
  }

  public static TvModule_ProvideEpisodeProgressBusFactory create(TvModule module,
      Provider<SessionSaverBus> sessionSaverBusProvider) {
    return new TvModule_ProvideEpisodeProgressBusFactory(module, sessionSaverBusProvider);
  }

  public static EpisodeProgressBus proxyProvideEpisodeProgressBus(TvModule instance,
      SessionSaverBus sessionSaverBus) {
    return Preconditions.checkNotNull(instance.provideEpisodeProgressBus(sessionSaverBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
