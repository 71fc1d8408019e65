/*
 * Gives PageViewViewModel the application lifecycle, the page view lifecycle detector and the
 * reporter. Supplies the home screen's page view report that PageViewViewModel works with.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.reports.page.GrownupsHomeEnteredReport
import io.reactivex.Observable
import javax.inject.Inject

/** Reports the home page view each time the home screen becomes visible. */
class HomePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits the one report built at construction, so every subscriber gets the
     * same instances. The inner PageViewReport is fully qualified because the bento PageViewReport
     * already holds that name here.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            GrownupsHomeEnteredReport(),
            HomePageInfo(),
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport("home")
        )
    )
}
