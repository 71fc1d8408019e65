/*
 * Supplies the sign-up form's page view through the pageViewReport property of the
 * PageViewViewModel base. Its three parts (registration, account, create) are the same ones
 * SignUpReporter attaches to the form's errors.
 */
package com.ralleria.android.neutron.account.signup.reporting

import android.app.Application
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** Reports the sign-up form's page view (registration/account/create). */
class SignUpPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this one report and completes, so every subscriber gets the same
     * object, built once with the view model.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport("registration", "account", "create"),
        )
    )
}
