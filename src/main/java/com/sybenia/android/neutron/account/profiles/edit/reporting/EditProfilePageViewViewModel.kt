/*
 * Supplies the page-view report that the PageViewViewModel base class, built here with the
 * application, lifecycle detector and reporter, takes from pageViewReport; this class only sets
 * the page levels.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting

import android.app.Application
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The page view of the profiles/edit screen, each time it becomes visible.
 */
class EditProfilePageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just builds this one report when the view model is created, then gives it to each
     * subscriber and completes; level1 and level2 name the profiles/edit page.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                level1 = "profiles",
                level2 = "edit",
            ),
        )
    )
}
