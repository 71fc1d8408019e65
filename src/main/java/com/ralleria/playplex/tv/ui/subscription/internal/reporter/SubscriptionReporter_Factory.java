/*
 * Assembles a SubscriptionReporter from five collaborators: page-view and navigation-click
 * reporters, a tracking client, a nav-id parameter updater and a feature-flag source. The
 * constructor only stores the five providers. Nothing is resolved until get(), which pulls one
 * value from each provider and passes them to newInstance(). newInstance() forwards them in the
 * same order to the SubscriptionReporter constructor.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.reporter;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionReporter_Factory implements Factory<SubscriptionReporter> {
  /**
   * The five provider fields are never reassigned after construction. A factory instance can
   * therefore be asked for reporters repeatedly and always draws on the same sources.
   */
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SubscriptionReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SubscriptionReporter get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order. If one
    // of them throws, the later ones are never asked and no reporter is built. A new
    // SubscriptionReporter is returned on every call.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), featureFlagValueProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SubscriptionReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Static entry point with the same parameter order as the constructor, so callers need not use
    // new directly.
    return new SubscriptionReporter_Factory(pageViewReporterProvider, trackerProvider, navIdParamUpdaterProvider, featureFlagValueProvider, navigationClickedReporterProvider);
  }

  public static SubscriptionReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      FeatureFlagValueProvider featureFlagValueProvider,
      NavigationClickedReporter navigationClickedReporter) {
    // The five parameter types all differ, so passing them in the wrong order here would fail to
    // compile rather than mix up collaborators.
    return new SubscriptionReporter(pageViewReporter, tracker, navIdParamUpdater, featureFlagValueProvider, navigationClickedReporter);
  }
}
