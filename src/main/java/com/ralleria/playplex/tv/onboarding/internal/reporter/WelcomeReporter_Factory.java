/*
 * Dagger Factory for WelcomeReporter, which combines a Tracker and a NavigationClickedReporter.
 * create() only wraps the two Providers and resolves nothing. get() asks both Providers for an
 * instance, Tracker first, then hands them to newInstance, which calls the constructor directly.
 */
package com.ralleria.playplex.tv.onboarding.internal.reporter;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeReporter_Factory implements Factory<WelcomeReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public WelcomeReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public WelcomeReporter get() {
    // Both Providers are queried on every call, so whether the dependencies are shared or fresh
    // depends on the Providers' scopes, not on this factory.
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static WelcomeReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new WelcomeReporter_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  public static WelcomeReporter newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new WelcomeReporter(tracker, navigationClickedReporter);
  }
}
