/*
 * Supplies the PageViewViewModel base with a fixed page-view report; the application, lifecycle
 * detector and reporter arrive through constructor injection and pass straight to the base.
 */
package com.sybenia.android.neutron.account.changeemail

import android.app.Application

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import io.reactivex.Observable

import javax.inject.Inject

class ChangeEmailPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this one report and completes; its levels settings/email/update match
     * the pageViewReport that ChangeEmailReporterImpl attaches to its error reports.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                level1 = "settings",
                level2 = "email",
                level3 = "update"
            ),
        )
    )
}
