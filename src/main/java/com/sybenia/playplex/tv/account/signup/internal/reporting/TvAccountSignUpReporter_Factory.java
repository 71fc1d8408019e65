/*
 * Produces TvAccountSignUpReporter objects for Dagger from six providers: a page-view reporter, a
 * Tracker, an error-account reporter, a feature-flag value source, an app-tracking reporter and a
 * navigation-click reporter. Providers are stored at construction and resolved only in get, which
 * reads each one once and passes the results to newInstance. Nothing is cached, so every get
 * returns a separate reporter.
 */
package com.sybenia.playplex.tv.account.signup.internal.reporting;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvAccountSignUpReporter_Factory implements Factory<TvAccountSignUpReporter> {
  // Kept as providers rather than values, so the factory can exist before any reporter dependency
  // has been resolved.
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ErrorAccountReporter> errorReporterProvider;

  // Despite its name, this field is a Provider wrapping the FeatureFlagValueProvider dependency,
  // not the dependency itself; get unwraps it.
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  // Assigns the six providers without null checks; a null one fails only when get calls it.
  public TvAccountSignUpReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  // Resolution follows the reporter constructor's order: page view, tracker, error, feature flags,
  // app tracking, navigation click. An exception from any provider leaves the later ones unread
  // and builds no reporter.
  @Override
  public TvAccountSignUpReporter get() {
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), errorReporterProvider.get(), featureFlagValueProvider.get(), appTrackingReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  // Static counterpart of the constructor, returning a new factory that holds the same six
  // providers.
  public static TvAccountSignUpReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvAccountSignUpReporter_Factory(pageViewReporterProvider, trackerProvider, errorReporterProvider, featureFlagValueProvider, appTrackingReporterProvider, navigationClickedReporterProvider);
  }

  // Constructs the reporter directly from resolved objects; get routes through here, so any change
  // to the constructor signature is made in this one place.
  public static TvAccountSignUpReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, ErrorAccountReporter errorReporter,
      FeatureFlagValueProvider featureFlagValueProvider,
      AppTrackingReporter appTrackingReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new TvAccountSignUpReporter(pageViewReporter, tracker, errorReporter, featureFlagValueProvider, appTrackingReporter, navigationClickedReporter);
  }
}
