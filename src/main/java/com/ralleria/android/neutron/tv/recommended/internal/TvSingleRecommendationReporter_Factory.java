/*
 * Creates TvSingleRecommendationReporter objects for Dagger by wrapping a RecommendationsReporter
 * provider. The provider is kept and only queried in get(). As a result, the underlying reporter
 * is looked up each time a new TvSingleRecommendationReporter is built, rather than once when the
 * factory is made.
 */
package com.ralleria.android.neutron.tv.recommended.internal;

import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSingleRecommendationReporter_Factory implements Factory<TvSingleRecommendationReporter> {
  private final Provider<RecommendationsReporter> recommendationsReporterProvider;

  public TvSingleRecommendationReporter_Factory(
      Provider<RecommendationsReporter> recommendationsReporterProvider) {
    this.recommendationsReporterProvider = recommendationsReporterProvider;
  }

  @Override
  public TvSingleRecommendationReporter get() {
    return newInstance(recommendationsReporterProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single shared holder factory.
   */
  public static TvSingleRecommendationReporter_Factory create(
      Provider<RecommendationsReporter> recommendationsReporterProvider) {
    return new TvSingleRecommendationReporter_Factory(recommendationsReporterProvider);
  }

  public static TvSingleRecommendationReporter newInstance(
      RecommendationsReporter recommendationsReporter) {
    return new TvSingleRecommendationReporter(recommendationsReporter);
  }
}
