/*
 * Supplies AccountSettingsReporter objects built from five reporting collaborators: profile, page
 * view, verify email, navigation ID parameter updating and navigation clicks. The constructor and
 * create only store the providers. get resolves all five and hands them to newInstance, which
 * calls the reporter's constructor, so each get yields a new reporter. The fragment injector, the
 * navigation controller factory and the view model factory in this package all take an
 * AccountSettingsReporter too. Whether they receive the same instance is not decided here.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter;
import com.quadafen.playplex.tv.reporting.reporter.VerifyEmailReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsReporter_Factory implements Factory<AccountSettingsReporter> {
  private final Provider<ProfileReporter> profileReporterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<VerifyEmailReporter> verifyEmailReporterProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public AccountSettingsReporter_Factory(Provider<ProfileReporter> profileReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<VerifyEmailReporter> verifyEmailReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.profileReporterProvider = profileReporterProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.verifyEmailReporterProvider = verifyEmailReporterProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public AccountSettingsReporter get() {
    // The five lookups run in constructor order on every call. A throwing provider stops
    // construction before any reporter exists.
    return newInstance(profileReporterProvider.get(), pageViewReporterProvider.get(), verifyEmailReporterProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static AccountSettingsReporter_Factory create(
      Provider<ProfileReporter> profileReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<VerifyEmailReporter> verifyEmailReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new AccountSettingsReporter_Factory(profileReporterProvider, pageViewReporterProvider, verifyEmailReporterProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a reporter straight from values that are already resolved, passing them on in the same
   * order with no checks.
   */
  public static AccountSettingsReporter newInstance(ProfileReporter profileReporter,
      PageViewReporter pageViewReporter, VerifyEmailReporter verifyEmailReporter,
      NavIdParamUpdater navIdParamUpdater, NavigationClickedReporter navigationClickedReporter) {
    return new AccountSettingsReporter(profileReporter, pageViewReporter, verifyEmailReporter, navIdParamUpdater, navigationClickedReporter);
  }
}
