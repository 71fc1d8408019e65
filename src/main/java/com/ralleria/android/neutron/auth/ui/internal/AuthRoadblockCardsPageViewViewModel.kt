/*
 * Gives PageViewViewModel, built with the lifecycle detector and reporter, the report for the
 * roadblock cards page.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.app.Application
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** Reports the roadblock cards' page view, named after the configuration's roadblock. */
class AuthRoadblockCardsPageViewViewModel @Inject constructor(
    application: Application,
    private val screenDataProvider: RoadblockScreenDataProvider,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * fromCallable runs the block on each subscription, so the screen data is read when the report
     * is built, not when this view model is made.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.fromCallable {
        // The page is named roadblock / cards; mgid is null when the provider has no screen data.
        PageViewReport(
            edenReport = EdenPageViewReport(
                level1 = "roadblock",
                level2 = "cards",
                mgid = screenDataProvider.get()?.mgid,
            ),
        )
    }
}
