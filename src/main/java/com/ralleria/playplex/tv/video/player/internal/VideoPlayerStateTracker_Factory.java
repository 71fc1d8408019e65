/*
 * Builds a VideoPlayerStateTracker from a VideoPlayerEventBus. The bus is resolved only when get()
 * runs, and every call returns a new tracker.
 */
package com.ralleria.playplex.tv.video.player.internal;

import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerStateTracker_Factory implements Factory<VideoPlayerStateTracker> {
  /**
   * Only the event bus is injected, so the bus is the tracker's sole outside source in this
   * factory.
   */
  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  public VideoPlayerStateTracker_Factory(Provider<VideoPlayerEventBus> videoPlayerEventBusProvider) {
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
  }

  @Override
  public VideoPlayerStateTracker get() {
    // Two get() calls yield two trackers, and they share a bus only if the bus binding returns the
    // same instance.
    return newInstance(videoPlayerEventBusProvider.get());
  }

  public static VideoPlayerStateTracker_Factory create(
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider) {
    return new VideoPlayerStateTracker_Factory(videoPlayerEventBusProvider);
  }

  public static VideoPlayerStateTracker newInstance(VideoPlayerEventBus videoPlayerEventBus) {
    // Forwards the bus unchanged, with no null check.
    return new VideoPlayerStateTracker(videoPlayerEventBus);
  }
}
