/*
 * Gives PageViewViewModel the page-view report for the support screen. The base class is built
 * from the application lifecycle, a page-view lifecycle detector and a reporter. This subclass
 * only supplies what is reported.
 */
package com.quadafen.playplex.tv.contactsupport.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import io.reactivex.Observable
import javax.inject.Inject

internal class TvSupportPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this one fixed report and completes, so every subscriber gets the same
     * value. The settings page report and info are both labelled Support, and a second
     * PageViewReport type, fully qualified to avoid the name clash, names settings and support.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            TvSettingsPageReport("Support"),
            TvSettingsPageInfo("Support"),
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport("settings", "support")
        )
    )
}
