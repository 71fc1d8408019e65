/*
 * Dagger factory that wraps a reporting Tracker in a new ReportPauseAdUseCase. The Tracker is
 * fetched from its provider on each get() call rather than once at construction.
 */
package com.quadafen.android.player.pauseads.report;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPauseAdUseCase_Factory implements Factory<ReportPauseAdUseCase> {
  private final Provider<Tracker> trackerProvider;

  public ReportPauseAdUseCase_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ReportPauseAdUseCase get() {
    return newInstance(trackerProvider.get());
  }

  public static ReportPauseAdUseCase_Factory create(Provider<Tracker> trackerProvider) {
    return new ReportPauseAdUseCase_Factory(trackerProvider);
  }

  /**
   * Static path used when a Tracker instance is already resolved; it performs no null check of its
   * own.
   */
  public static ReportPauseAdUseCase newInstance(Tracker tracker) {
    return new ReportPauseAdUseCase(tracker);
  }
}
