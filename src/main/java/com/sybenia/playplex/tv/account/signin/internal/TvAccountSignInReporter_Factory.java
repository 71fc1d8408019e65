/*
 * Builds a TvAccountSignInReporter for Dagger from seven Provider fields, one for each constructor
 * argument of the reporter. The constructor, or the static create that wraps it, only stores the
 * providers. Each get call asks every provider for a value and hands all seven to newInstance,
 * which calls the reporter's constructor directly. Nothing is cached here, so each get returns a
 * new reporter, and its dependencies are only as shared as the supplied providers make them.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter;
import com.quadafen.playplex.tv.reporting.reporter.VerifyEmailReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAccountSignInReporter_Factory implements Factory<TvAccountSignInReporter> {
  /**
   * The seven provider fields are assigned once in the constructor and are read only inside get.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<VerifyEmailReporter> verifyEmailReporterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ErrorAccountReporter> errorReporterProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider fails only later, when
   * get dereferences it.
   */
  public TvAccountSignInReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<VerifyEmailReporter> verifyEmailReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.verifyEmailReporterProvider = verifyEmailReporterProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Providers are queried left to right, tracker first and navigation-clicked reporter last; an
   * exception from any of them reaches the caller and no reporter is built.
   */
  @Override
  public TvAccountSignInReporter get() {
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), verifyEmailReporterProvider.get(), pageViewReporterProvider.get(), errorReporterProvider.get(), appTrackingReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no checks or
   * caching of its own.
   */
  public static TvAccountSignInReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<VerifyEmailReporter> verifyEmailReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvAccountSignInReporter_Factory(trackerProvider, navIdParamUpdaterProvider, verifyEmailReporterProvider, pageViewReporterProvider, errorReporterProvider, appTrackingReporterProvider, navigationClickedReporterProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the seven dependencies can build
   * the reporter; the argument order matches TvAccountSignInReporter's constructor one to one.
   */
  public static TvAccountSignInReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, VerifyEmailReporter verifyEmailReporter,
      PageViewReporter pageViewReporter, ErrorAccountReporter errorReporter,
      AppTrackingReporter appTrackingReporter, NavigationClickedReporter navigationClickedReporter) {
    return new TvAccountSignInReporter(tracker, navIdParamUpdater, verifyEmailReporter, pageViewReporter, errorReporter, appTrackingReporter, navigationClickedReporter);
  }
}
