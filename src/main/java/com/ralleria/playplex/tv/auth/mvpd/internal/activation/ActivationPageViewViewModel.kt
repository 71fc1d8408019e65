/*
 * Passes its three injected dependencies straight to PageViewViewModel and adds only the report
 * that describes this step.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.reporting.reports.PageViewReport as TrackerPageViewReport
import io.reactivex.Observable
import javax.inject.Inject

/** Reports the activation step's page view each time it becomes visible. */
class ActivationPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Each read builds a new one-item Observable holding a tracker report named
     * "mvpd-provider/activate", wrapped in the other PageViewReport type. The name is fixed, so
     * every emission is identical.
     */
    override val pageViewReport: Observable<PageViewReport>
        get() = Observable.just(PageViewReport(report = TrackerPageViewReport("mvpd-provider/activate")))
}
