/*
 * Supplies TvPlayerScreenTrackerImpl objects that receive three reporting collaborators: an
 * AlexaEventReporter, a PageTrackingNotifier and a VideoReporter. create stores one provider per
 * collaborator, and get resolves all three and passes them to newInstance, which calls the
 * constructor. No collaborator is fetched before get, and each get builds a new tracker.
 */
package com.ralleria.playplex.tv.player.internal.reporting;

import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerScreenTrackerImpl_Factory implements Factory<TvPlayerScreenTrackerImpl> {
  private final Provider<AlexaEventReporter> alexaEventReporterProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<VideoReporter> videoReporterProvider;

  public TvPlayerScreenTrackerImpl_Factory(Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<VideoReporter> videoReporterProvider) {
    this.alexaEventReporterProvider = alexaEventReporterProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.videoReporterProvider = videoReporterProvider;
  }

  @Override
  public TvPlayerScreenTrackerImpl get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // never asked and no tracker is built.
    return newInstance(alexaEventReporterProvider.get(), pageTrackingNotifierProvider.get(), videoReporterProvider.get());
  }

  public static TvPlayerScreenTrackerImpl_Factory create(
      Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<VideoReporter> videoReporterProvider) {
    return new TvPlayerScreenTrackerImpl_Factory(alexaEventReporterProvider, pageTrackingNotifierProvider, videoReporterProvider);
  }

  /**
   * The parameter order must match the tracker constructor, since two of the three arguments come
   * from the same reporting family and a swap would be caught only by type.
   */
  public static TvPlayerScreenTrackerImpl newInstance(AlexaEventReporter alexaEventReporter,
      PageTrackingNotifier pageTrackingNotifier, VideoReporter videoReporter) {
    return new TvPlayerScreenTrackerImpl(alexaEventReporter, pageTrackingNotifier, videoReporter);
  }
}
