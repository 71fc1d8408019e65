/*
 * Creates StillWatchingBentoReporter around a single Tracker. create() keeps the Tracker provider,
 * and each get() resolves it and builds a new reporter through newInstance.
 */
package com.ralleria.android.neutron.stillwatching.reporting.bento;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingBentoReporter_Factory implements Factory<StillWatchingBentoReporter> {
  private final Provider<Tracker> trackerProvider;

  public StillWatchingBentoReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StillWatchingBentoReporter get() {
    // A new reporter is built on every call, though reporters may share one Tracker if the
    // provider returns the same instance.
    return newInstance(trackerProvider.get());
  }

  public static StillWatchingBentoReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new StillWatchingBentoReporter_Factory(trackerProvider);
  }

  public static StillWatchingBentoReporter newInstance(Tracker tracker) {
    return new StillWatchingBentoReporter(tracker);
  }
}
