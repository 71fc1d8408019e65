/*
 * Builds DelayedEdenReportsDispatcher objects for Dagger, a new one on each get() call, each typed
 * for a Report subtype T and handed the Tracker that the stored provider returns at that moment.
 */
package com.quadafen.android.neutron.player.commons.internal.reporting;

import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedEdenReportsDispatcher_Factory<T extends Report> implements Factory<DelayedEdenReportsDispatcher<T>> {
  private final Provider<Tracker> trackerProvider;

  public DelayedEdenReportsDispatcher_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DelayedEdenReportsDispatcher<T> get() {
    return newInstance(trackerProvider.get());
  }

  public static <T extends Report> DelayedEdenReportsDispatcher_Factory<T> create(
      Provider<Tracker> trackerProvider) {
    return new DelayedEdenReportsDispatcher_Factory<>(trackerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Tracker.
   */
  public static <T extends Report> DelayedEdenReportsDispatcher<T> newInstance(Tracker tracker) {
    return new DelayedEdenReportsDispatcher<>(tracker);
  }
}
