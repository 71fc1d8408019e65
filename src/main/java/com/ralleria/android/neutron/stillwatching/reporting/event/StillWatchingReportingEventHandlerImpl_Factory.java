/*
 * Builds a new StillWatchingReportingEventHandlerImpl on each get() call by taking a
 * StillWatchingReporter from the stored provider and passing it to newInstance, which calls the
 * handler's constructor.
 */
package com.ralleria.android.neutron.stillwatching.reporting.event;

import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingReportingEventHandlerImpl_Factory implements Factory<StillWatchingReportingEventHandlerImpl> {
  private final Provider<StillWatchingReporter> reporterProvider;

  public StillWatchingReportingEventHandlerImpl_Factory(
      Provider<StillWatchingReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public StillWatchingReportingEventHandlerImpl get() {
    // The reporter provider is queried on every call, so the handler receives whatever instance
    // that provider's own scope returns.
    return newInstance(reporterProvider.get());
  }

  public static StillWatchingReportingEventHandlerImpl_Factory create(
      Provider<StillWatchingReporter> reporterProvider) {
    return new StillWatchingReportingEventHandlerImpl_Factory(reporterProvider);
  }

  public static StillWatchingReportingEventHandlerImpl newInstance(StillWatchingReporter reporter) {
    return new StillWatchingReportingEventHandlerImpl(reporter);
  }
}
