/*
 * Creates PlayerEventTrackerImpl objects for Dagger from six providers held in fields. Each get()
 * call asks five of the providers for a value at once. The video player provider is instead
 * wrapped in a Lazy, so the player is obtained only when the tracker first calls get() on it, and
 * is then reused. create() builds the factory, and newInstance() does the construction with
 * arguments in the constructor's order.
 */
package com.quadafen.android.neutron.player.commons.reporting;

import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState;
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils;
import com.quadafen.android.neutron.player.commons.internal.reporting.DelayedEdenReportsDispatcher;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.video.VideoChapterStartReport;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEventTrackerImpl_Factory implements Factory<PlayerEventTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<HeartbeatTracker> heartbeatTrackerProvider;

  private final Provider<PlayheadPositionUtils> playheadPositionUtilProvider;

  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  /**
   * Supplies a dispatcher fixed to VideoChapterStartReport, the type the tracker is built to take.
   */
  private final Provider<DelayedEdenReportsDispatcher<VideoChapterStartReport>> startChapterReportsDispatcherProvider;

  private final Provider<PlayerActivityState> playerActivityStateProvider;

  public PlayerEventTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<HeartbeatTracker> heartbeatTrackerProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider,
      Provider<DelayedEdenReportsDispatcher<VideoChapterStartReport>> startChapterReportsDispatcherProvider,
      Provider<PlayerActivityState> playerActivityStateProvider) {
    this.trackerProvider = trackerProvider;
    this.heartbeatTrackerProvider = heartbeatTrackerProvider;
    this.playheadPositionUtilProvider = playheadPositionUtilProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.startChapterReportsDispatcherProvider = startChapterReportsDispatcherProvider;
    this.playerActivityStateProvider = playerActivityStateProvider;
  }

  @Override
  public PlayerEventTrackerImpl get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once and reuses the
    // result. A new Lazy is made on each get(), so that caching applies to one tracker only.
    return newInstance(trackerProvider.get(), heartbeatTrackerProvider.get(), playheadPositionUtilProvider.get(), DoubleCheck.lazy(videoPlayerProvider), startChapterReportsDispatcherProvider.get(), playerActivityStateProvider.get());
  }

  public static PlayerEventTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<HeartbeatTracker> heartbeatTrackerProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider,
      Provider<DelayedEdenReportsDispatcher<VideoChapterStartReport>> startChapterReportsDispatcherProvider,
      Provider<PlayerActivityState> playerActivityStateProvider) {
    return new PlayerEventTrackerImpl_Factory(trackerProvider, heartbeatTrackerProvider, playheadPositionUtilProvider, videoPlayerProvider, startChapterReportsDispatcherProvider, playerActivityStateProvider);
  }

  /**
   * Takes the player as a Lazy rather than a plain value, so callers outside Dagger can also put
   * off obtaining the player until the tracker needs it.
   */
  public static PlayerEventTrackerImpl newInstance(Tracker tracker,
      HeartbeatTracker heartbeatTracker, PlayheadPositionUtils playheadPositionUtil,
      Lazy<VMNVideoPlayer> videoPlayerLazy,
      DelayedEdenReportsDispatcher<VideoChapterStartReport> startChapterReportsDispatcher,
      PlayerActivityState playerActivityState) {
    return new PlayerEventTrackerImpl(tracker, heartbeatTracker, playheadPositionUtil, videoPlayerLazy, startChapterReportsDispatcher, playerActivityState);
  }
}
