/*
 * Creates TvErrorReporter objects from a single NavigationClickedReporter dependency. get reads
 * the provider and passes its value to newInstance, which calls the constructor, so each call
 * yields a new reporter. Because Factory extends Provider, this factory can serve as the reporter
 * provider that TvErrorActivity_MembersInjector takes.
 */
package com.quadafen.playplex.tv.error.internal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvErrorReporter_Factory implements Factory<TvErrorReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public TvErrorReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public TvErrorReporter get() {
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static TvErrorReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvErrorReporter_Factory(navigationClickedReporterProvider);
  }

  public static TvErrorReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    return new TvErrorReporter(navigationClickedReporter);
  }
}
