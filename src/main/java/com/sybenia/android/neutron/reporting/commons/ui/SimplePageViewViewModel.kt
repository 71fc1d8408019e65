package com.sybenia.android.neutron.reporting.commons.ui

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.shared.core.arch.ApplicationLifecycle
import io.reactivex.Observable

/** Gives the page view a screen reports. */
interface PageViewReportProvider {
    val pageViewReport: PageViewReport
}

/**
 * A page view model whose report comes from a [PageViewReportProvider], read anew each time the
 * page becomes visible.
 */
open class SimplePageViewViewModel(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    private val pageViewReportProvider: PageViewReportProvider,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    override val pageViewReport: Observable<PageViewReport>
        get() = Observable.fromCallable { pageViewReportProvider.pageViewReport }
}
