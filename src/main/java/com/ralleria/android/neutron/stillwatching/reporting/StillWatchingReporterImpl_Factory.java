/*
 * Assembles StillWatchingReporterImpl from two reporters, one from the eden package and one from
 * the bento package. create() keeps a provider for each, and get() resolves both and passes them
 * through newInstance into the constructor, eden first and bento second.
 */
package com.ralleria.android.neutron.stillwatching.reporting;

import com.ralleria.android.neutron.stillwatching.reporting.bento.StillWatchingBentoReporter;
import com.ralleria.android.neutron.stillwatching.reporting.eden.StillWatchingEdenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingReporterImpl_Factory implements Factory<StillWatchingReporterImpl> {
  /**
   * Although these field names mention trackers, the fields hold providers of the eden and bento
   * reporter classes, not of Tracker itself.
   */
  private final Provider<StillWatchingEdenReporter> stillWatchingTrackerEdenProvider;

  private final Provider<StillWatchingBentoReporter> stillWatchingTrackerBentoProvider;

  public StillWatchingReporterImpl_Factory(
      Provider<StillWatchingEdenReporter> stillWatchingTrackerEdenProvider,
      Provider<StillWatchingBentoReporter> stillWatchingTrackerBentoProvider) {
    this.stillWatchingTrackerEdenProvider = stillWatchingTrackerEdenProvider;
    this.stillWatchingTrackerBentoProvider = stillWatchingTrackerBentoProvider;
  }

  @Override
  public StillWatchingReporterImpl get() {
    return newInstance(stillWatchingTrackerEdenProvider.get(), stillWatchingTrackerBentoProvider.get());
  }

  public static StillWatchingReporterImpl_Factory create(
      Provider<StillWatchingEdenReporter> stillWatchingTrackerEdenProvider,
      Provider<StillWatchingBentoReporter> stillWatchingTrackerBentoProvider) {
    return new StillWatchingReporterImpl_Factory(stillWatchingTrackerEdenProvider, stillWatchingTrackerBentoProvider);
  }

  public static StillWatchingReporterImpl newInstance(
      StillWatchingEdenReporter stillWatchingTrackerEden,
      StillWatchingBentoReporter stillWatchingTrackerBento) {
    // Keep the eden reporter as the first constructor argument. The two parameters have different
    // types, so swapping them fails to compile rather than silently misrouting.
    return new StillWatchingReporterImpl(stillWatchingTrackerEden, stillWatchingTrackerBento);
  }
}
