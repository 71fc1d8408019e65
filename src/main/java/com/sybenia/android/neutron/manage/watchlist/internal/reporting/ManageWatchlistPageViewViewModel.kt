/*
 * Page view model for the manage watchlist screen. It passes the lifecycle pieces from
 * PageViewViewModelProvider up to PageViewViewModel and supplies one fixed report that pairs
 * WatchlistEnteredReport with an Eden page view at level1 "watchlist".
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting

import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/** The manage watchlist screen's page view. */
class ManageWatchlistPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
) : PageViewViewModel(
    pageViewViewModelProvider.applicationLifecycle,
    pageViewViewModelProvider.onStartStopLifecycleDetector,
    pageViewViewModelProvider.pageViewReporter
) {
    /**
     * Observable.just emits this same report object to every subscriber, then completes; the
     * object is built once per view model.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = WatchlistEnteredReport(),
            edenReport = EdenPageViewReport(level1 = "watchlist"),
        )
    )
}
