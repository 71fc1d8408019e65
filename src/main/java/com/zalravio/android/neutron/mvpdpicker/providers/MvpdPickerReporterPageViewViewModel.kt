package com.zalravio.android.neutron.mvpdpicker.providers

import android.app.Activity
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.reports.PageViewReport as TrackerPageViewReport
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reports the provider picker's page view each time it becomes visible, except on the way back
 * from a provider's sign-in screen that ended in a sign-in: the picker is then left, not seen again.
 */
class MvpdPickerReporterPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /** A screen was started for a result and has not answered yet. */
    private var awaitingResult = false

    override val pageViewReport: Observable<PageViewReport>
        get() = if (awaitingResult) Observable.empty()
        else Observable.just(PageViewReport(report = TrackerPageViewReport("mvpd-provider/picker")))

    fun onStartActivityForResult() {
        awaitingResult = true
    }

    /** Back on the picker without a sign-in: it is seen again. */
    fun onActivityResult(resultCode: Int) {
        awaitingResult = false
        if (resultCode != Activity.RESULT_OK) firePageView()
    }
}
