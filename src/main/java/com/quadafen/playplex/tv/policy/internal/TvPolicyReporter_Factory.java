/*
 * Creates TvPolicyReporter instances for Dagger, each built around the NavigationClickedReporter
 * that the held Provider returns when get() runs.
 */
package com.quadafen.playplex.tv.policy.internal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPolicyReporter_Factory implements Factory<TvPolicyReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public TvPolicyReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public TvPolicyReporter get() {
    // Each call constructs a new TvPolicyReporter, though the wrapped NavigationClickedReporter
    // may be the same object if its Provider returns one.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static TvPolicyReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvPolicyReporter_Factory(navigationClickedReporterProvider);
  }

  /**
   * Shared by get() and by direct callers that already hold the reporter.
   */
  public static TvPolicyReporter newInstance(NavigationClickedReporter navigationClickedReporter) {
    return new TvPolicyReporter(navigationClickedReporter);
  }
}
