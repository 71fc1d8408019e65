/*
 * Builds GrabAnAdultReporter objects from two injected reporters. get pulls one value from each
 * provider on every call and hands both to newInstance, which is the one place the reporter's
 * constructor is called. create only wraps a pair of providers and does not resolve them.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabAnAdultReporter_Factory implements Factory<GrabAnAdultReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public GrabAnAdultReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public GrabAnAdultReporter get() {
    // Both providers are asked again on each call. Whether the two reporters are shared or fresh
    // therefore depends on how their bindings are scoped, not on this factory.
    return newInstance(navigationClickedReporterProvider.get(), pageViewReporterProvider.get());
  }

  public static GrabAnAdultReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new GrabAnAdultReporter_Factory(navigationClickedReporterProvider, pageViewReporterProvider);
  }

  public static GrabAnAdultReporter newInstance(
      NavigationClickedReporter navigationClickedReporter, PageViewReporter pageViewReporter) {
    return new GrabAnAdultReporter(navigationClickedReporter, pageViewReporter);
  }
}
