/*
 * Builds VideoPageViewViewModel instances from nine dependencies: the application, page-view
 * lifecycle detection, a stream of related-video state, page-view and orientation reporting,
 * search state, search report mapping and page naming. The constructor or create() stores the
 * providers, and they are resolved only in get(). get() fetches all nine in parameter order and
 * passes them to newInstance(), the single place here that calls the view model's constructor. The
 * Binds entry in VideoPageViewViewModel_HiltModules takes a VideoPageViewViewModel, and this
 * factory can supply one.
 */
package com.ralleria.android.neutron.player;

import android.app.Application;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.android.neutron.reporting.commons.ui.ViewOrientationChangedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState;
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoPageViewViewModel_Factory implements Factory<VideoPageViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  /**
   * Provides the Observable itself. The view model receives the stream object, and nothing
   * subscribes to it here.
   */
  private final Provider<Observable<RelatedSharedState>> videoObservableProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  /**
   * Generic over PageInfo, so a tracking manager for any other type does not satisfy this slot.
   */
  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  /**
   * Only the Publisher side of SearchSharedState is requested.
   */
  private final Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider;

  private final Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider;

  private final Provider<ConvertedSearchReportMapper> searchReportMapperProvider;

  private final Provider<PageNameBuilder> pageNameBuilderProvider;

  /**
   * Holds the providers without calling them, so constructing this factory creates no
   * dependencies.
   */
  public VideoPageViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<Observable<RelatedSharedState>> videoObservableProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<PageNameBuilder> pageNameBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.videoObservableProvider = videoObservableProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.searchSharedStatePublisherProvider = searchSharedStatePublisherProvider;
    this.viewOrientationChangedReporterProvider = viewOrientationChangedReporterProvider;
    this.searchReportMapperProvider = searchReportMapperProvider;
    this.pageNameBuilderProvider = pageNameBuilderProvider;
  }

  @Override
  public VideoPageViewViewModel get() {
    // Each call fetches all nine values and returns a new view model. Whether two view models
    // share, for example, the same reporter depends on how that reporter's binding is scoped. A
    // provider that throws ends the call before the constructor runs.
    return newInstance(applicationProvider.get(), pageViewLifecycleDetectorProvider.get(), videoObservableProvider.get(), pageViewReporterProvider.get(), reportValueTrackingManagerProvider.get(), searchSharedStatePublisherProvider.get(), viewOrientationChangedReporterProvider.get(), searchReportMapperProvider.get(), pageNameBuilderProvider.get());
  }

  /**
   * Mirrors the constructor. The nine provider types all differ, so a swapped argument is a
   * compile error.
   */
  public static VideoPageViewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<Observable<RelatedSharedState>> videoObservableProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<PageNameBuilder> pageNameBuilderProvider) {
    return new VideoPageViewViewModel_Factory(applicationProvider, pageViewLifecycleDetectorProvider, videoObservableProvider, pageViewReporterProvider, reportValueTrackingManagerProvider, searchSharedStatePublisherProvider, viewOrientationChangedReporterProvider, searchReportMapperProvider, pageNameBuilderProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers. The argument order must match
   * the view model's constructor.
   */
  public static VideoPageViewViewModel newInstance(Application application,
      PageViewLifecycleDetector pageViewLifecycleDetector,
      Observable<RelatedSharedState> videoObservable, PageViewReporter pageViewReporter,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      SearchSharedState.Publisher searchSharedStatePublisher,
      ViewOrientationChangedReporter viewOrientationChangedReporter,
      ConvertedSearchReportMapper searchReportMapper, PageNameBuilder pageNameBuilder) {
    return new VideoPageViewViewModel(application, pageViewLifecycleDetector, videoObservable, pageViewReporter, reportValueTrackingManager, searchSharedStatePublisher, viewOrientationChangedReporter, searchReportMapper, pageNameBuilder);
  }
}
