/*
 * Builds a page-view report each time the player's content changes. Each change is combined with
 * the most recent related-tray state and search state. The search state is cleared right after it
 * is read, and the result is turned into a PageViewReport through VideoPageViewReportProvider. The
 * same report stream drives orientation-change reporting, which is subscribed at construction and
 * disposed in onCleared.
 */
package com.sybenia.android.neutron.player.reporting.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.reporting.commons.ui.ViewOrientationChangedReporter
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.pageview.NavIdInfo
import com.ralleria.android.neutron.modulesapi.player.pageview.VideoPageViewReportProvider
import com.ralleria.android.neutron.modulesapi.player.pageview.mobile.MobileVideoPageViewViewModel
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MobileVideoPageViewViewModelImpl @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    relatedSharedStateObservable: Observable<RelatedSharedState>,
    searchSharedStatePublisher: SearchSharedState.Publisher,
    playerContent: PlayerContent,
    private val viewOrientationChangedReporter: ViewOrientationChangedReporter,
    private val videoPageViewReportProvider: VideoPageViewReportProvider,
    private val searchReportMapper: ConvertedSearchReportMapper?
) : PageViewViewModel(
    applicationLifecycle, pageViewLifecycleDetector, pageViewReporter
), MobileVideoPageViewViewModel {

    private val disposables = CompositeDisposable()

    /**
     * withLatestFrom emits only on content changes. It drops any change that arrives before both
     * the related and search streams have emitted at least once.
     */
    override val pageViewReport: Observable<PageViewReport> =
        playerContent.contentChangeObservable.withLatestFrom(
            relatedSharedStateObservable,
            searchSharedStatePublisher.observable
        ) { videoMetadata, relatedSharedState, searchSharedState ->
            addSearchReportIfNecessary(videoMetadata, relatedSharedState, searchSharedState)
        }.doOnNext {
            // This is a side effect of the chain itself, so every subscriber to pageViewReport
            // triggers its own clear per content change.
            searchSharedStatePublisher.clear()
        }.map {
            val navIdInfo = createNavIdInfo(it.relatedSharedState)
            // The mapped search report is kept only if it is a SearchReport; any other value
            // becomes null.
            createPageViewReport(it.videoItem, navIdInfo, it.searchReport as? SearchReport)
        }

    /**
     * pageViewReport is declared above this block, so it is already initialized when the
     * subscription below is made.
     */
    init {
        observeOrientationChanges()
    }

    private fun observeOrientationChanges() {
        disposables += viewOrientationChangedReporter.observeOrientationChanges(pageViewReport)
    }

    /**
     * The orientation subscription is disposed before the base class performs its own cleanup.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun createNavIdInfo(relatedSharedState: RelatedSharedState) =
        NavIdInfo(relatedSharedState.relatedTrayNav, relatedSharedState.navId)

    /**
     * The search slot is null when no mapper was injected, and otherwise holds whatever the mapper
     * returns for the current search state.
     */
    private fun addSearchReportIfNecessary(
        videoItem: VideoItem,
        relatedSharedState: RelatedSharedState,
        searchSharedState: SearchSharedState
    ) = PageViewReportInputData(
        videoItem,
        relatedSharedState,
        if (searchReportMapper == null) {
            null
        } else {
            searchReportMapper.mapToReport(searchSharedState)
        }
    )

    private fun createPageViewReport(
        selectedItem: VideoItem,
        navIdInfo: NavIdInfo,
        searchReport: SearchReport?
    ): PageViewReport {
        // One page info object is shared by the entry report and the Eden report, so both describe
        // the same page.
        val videoPageInfo = videoPageViewReportProvider.createVideoPageInfo(selectedItem, navIdInfo)
        return PageViewReport(
            report = videoPageViewReportProvider.createVideoPageEntryReport(videoPageInfo, searchReport),
            pageInfo = videoPageInfo,
            abScreenName = videoPageViewReportProvider.screenName,
            edenReport = videoPageViewReportProvider.createEdenPageViewReport(
                videoPageInfo,
                selectedItem
            )
        )
    }
}
