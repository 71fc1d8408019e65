/*
 * Gives the PageViewViewModel base a fixed page-view report for the settings/password/update page;
 * the application, lifecycle detector and reporter come in through constructor injection and pass
 * straight to the base.
 */
package com.sybenia.android.neutron.account.changepassword

import android.app.Application

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import io.reactivex.Observable

import javax.inject.Inject

class ChangePasswordPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this one report and then completes, so the value stays the same for
     * the ViewModel's lifetime.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(
            PageViewReport(
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    level1 = "settings",
                    level2 = "password",
                    level3 = "update"
                )
            ),

        )
}
