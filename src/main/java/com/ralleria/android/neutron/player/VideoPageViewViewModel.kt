/*
 * Turns changes of the selected related video into page view reports. Each RelatedSharedState is
 * paired with the latest search state, and the pending search state is then cleared. The pair is
 * mapped to a VideoPageInfo, an entry report that carries the optional search report, and an
 * optional content report chosen by video type. The report stream is also passed to the
 * orientation reporter, and that subscription is held until the view model is cleared.
 */
package com.ralleria.android.neutron.player

import android.app.Application
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.reporting.commons.ui.ViewOrientationChangedReporter
import com.sybenia.android.neutron.reporting.commons.ui.extractTitle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.VideoPageInfo
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class VideoPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    videoObservable: Observable<RelatedSharedState>,
    pageViewReporter: PageViewReporter,
    reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    searchSharedStatePublisher: SearchSharedState.Publisher,
    viewOrientationChangedReporter: ViewOrientationChangedReporter,
    private val searchReportMapper: ConvertedSearchReportMapper?,
    private val pageNameBuilder: PageNameBuilder
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Read once at construction, so every report built by this view model uses the same
     * publication title.
     */
    private val previousContainer = reportValueTrackingManager.lastReportValue

    private val disposables = CompositeDisposable()

    override val pageViewReport: Observable<PageViewReport>

    init {
        val searchObservable = searchSharedStatePublisher.observable
        // withLatestFrom drops video states that arrive before the search observable has emitted
        // anything. It emits nothing when only the search state changes.
        pageViewReport = videoObservable.withLatestFrom(searchObservable, BiFunction(::addSearchReportIfNecessary))
            .doOnNext { searchSharedStatePublisher.clear() }
            .map { (videoState, searchReport) ->
                val videoPageInfo = videoState.toVideoPageInfo()
                val videoPageEntryReport = videoPageInfo.toVideoPageEntryReport(searchReport)

                // Only episodes, clips and movies get a content report. For any other video type,
                // edenReport is null.
                val edenTargetEntity = videoState.selectedItem.getEdenTargetEntity()
                val edenContentReport =
                    edenTargetEntity?.let {
                        com.quadafen.playplex.reporting.reports.PageViewReport("content", it, "player", mgid = videoPageInfo.mgid)
                    }

                PageViewReport(videoPageEntryReport, videoPageInfo, "video-end-level", edenReport = edenContentReport)
            }

        disposables += viewOrientationChangedReporter.observeOrientationChanges(pageViewReport)
    }

    override fun onCleared() {
        // Disposed before super.onCleared so that the orientation subscription ends with the view
        // model.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * When no mapper is injected, every pair carries a null search report.
     */
    private fun addSearchReportIfNecessary(
        relatedSharedState: RelatedSharedState,
        searchSharedState: SearchSharedState
    ): Pair<RelatedSharedState, SearchReport?> =
        relatedSharedState to searchReportMapper?.mapToReport(searchSharedState)

    private fun RelatedSharedState.toVideoPageInfo(): VideoPageInfo {
        // Names used inside with resolve to the selected item. relatedTrayNav and navId are
        // qualified so that they come from the shared state instead.
        return with(selectedItem) {
            // A missing reportingTitle becomes an empty string, and a missing shortTitle falls
            // back to the full title.
            VideoPageInfo(
                reportingTitle = reportingTitle.orEmpty(),
                mgid = mgid,
                shortTitle = shortTitle ?: title,
                franchise = franchise,
                franchiseId = franchiseId,
                entityType = type.toString(),
                relatedTrayNav = this@toVideoPageInfo.relatedTrayNav,
                navId = this@toVideoPageInfo.navId,
            )
        }
    }

    /**
     * Empty franchise and franchiseId values are sent as null, so a franchise of "" is reported as
     * absent.
     */
    private fun VideoPageInfo.toVideoPageEntryReport(searchReport: SearchReport?): VideoPageEntryReport {
        return VideoPageEntryReport(
            pageName = getPageName(),
            franchise = franchise?.takeIf { it.isNotEmpty() },
            publication = previousContainer.extractTitle(),
            mgid = mgid,
            franchiseId = franchiseId?.takeIf { it.isNotEmpty() },
            relatedTrayNav = relatedTrayNav,
            searchReport = searchReport,
            navId = navId
        )
    }

    private fun VideoPageInfo.getPageName() = pageNameBuilder.buildVideoPageName(franchise, shortTitle, entityType)

    private fun VideoItem.getEdenTargetEntity() = when (videoType) {
        VideoType.EPISODE -> "episode"
        VideoType.CLIP -> "video-clip"
        VideoType.MOVIE -> "movie"
        else -> null
    }
}
