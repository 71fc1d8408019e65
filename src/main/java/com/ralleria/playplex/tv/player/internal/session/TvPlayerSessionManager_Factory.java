/*
 * Supplies TvPlayerSessionManager objects wired to two event buses, a controls reporter and the
 * current PlayerContent. create stores one provider for each, and get resolves all four and passes
 * them to newInstance, which calls the constructor. Nothing is resolved before get is called, and
 * each call builds a separate session manager.
 */
package com.ralleria.playplex.tv.player.internal.session;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The four provider fields are read only in get, and nothing here caches the manager it builds.
 */
public final class TvPlayerSessionManager_Factory implements Factory<TvPlayerSessionManager> {
  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoControlsEventBus> videoControlsEventBusProvider;

  private final Provider<PlayerViewModelControlsReporter> playerControlsReporterProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public TvPlayerSessionManager_Factory(Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoControlsEventBus> videoControlsEventBusProvider,
      Provider<PlayerViewModelControlsReporter> playerControlsReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.videoControlsEventBusProvider = videoControlsEventBusProvider;
    this.playerControlsReporterProvider = playerControlsReporterProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public TvPlayerSessionManager get() {
    // Arguments are resolved in order: player event bus, controls event bus, reporter, then
    // content. A failure in an earlier provider stops the later ones from being called, and the
    // PlayerContent used is whatever its provider returns at this moment.
    return newInstance(videoPlayerEventBusProvider.get(), videoControlsEventBusProvider.get(), playerControlsReporterProvider.get(), playerContentProvider.get());
  }

  public static TvPlayerSessionManager_Factory create(
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoControlsEventBus> videoControlsEventBusProvider,
      Provider<PlayerViewModelControlsReporter> playerControlsReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new TvPlayerSessionManager_Factory(videoPlayerEventBusProvider, videoControlsEventBusProvider, playerControlsReporterProvider, playerContentProvider);
  }

  /**
   * The parameter order mirrors the session manager constructor; the two event bus arguments have
   * distinct types, so a mix-up does not compile.
   */
  public static TvPlayerSessionManager newInstance(VideoPlayerEventBus videoPlayerEventBus,
      VideoControlsEventBus videoControlsEventBus,
      PlayerViewModelControlsReporter playerControlsReporter, PlayerContent playerContent) {
    return new TvPlayerSessionManager(videoPlayerEventBus, videoControlsEventBus, playerControlsReporter, playerContent);
  }
}
