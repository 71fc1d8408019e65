/*
 * Builds PlayerMetaViewModel instances for Dagger from four providers: the event bus, the
 * PlayerMetaFactory, the multichannel tray state and the player content. get() resolves each
 * provider once per call, in constructor order, and forwards the values to newInstance, which
 * invokes the constructor. create() only captures the providers.
 */
package com.ralleria.playplex.tv.player.internal.meta;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMetaViewModel_Factory implements Factory<PlayerMetaViewModel> {
  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<PlayerMetaFactory> playerMetaFactoryProvider;

  private final Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public PlayerMetaViewModel_Factory(Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerMetaFactory> playerMetaFactoryProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerMetaFactoryProvider = playerMetaFactoryProvider;
    this.multichannelSelectorTrayStateProvider = multichannelSelectorTrayStateProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public PlayerMetaViewModel get() {
    // Every get() call asks each provider again, so whether view models share these objects is
    // decided by the providers, not by this class.
    return newInstance(videoPlayerEventBusProvider.get(), playerMetaFactoryProvider.get(), multichannelSelectorTrayStateProvider.get(), playerContentProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get() runs.
   */
  public static PlayerMetaViewModel_Factory create(
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerMetaFactory> playerMetaFactoryProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new PlayerMetaViewModel_Factory(videoPlayerEventBusProvider, playerMetaFactoryProvider, multichannelSelectorTrayStateProvider, playerContentProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies, with no provider
   * lookups.
   */
  public static PlayerMetaViewModel newInstance(VideoPlayerEventBus videoPlayerEventBus,
      PlayerMetaFactory playerMetaFactory,
      MultichannelSelectorTrayState multichannelSelectorTrayState, PlayerContent playerContent) {
    return new PlayerMetaViewModel(videoPlayerEventBus, playerMetaFactory, multichannelSelectorTrayState, playerContent);
  }
}
