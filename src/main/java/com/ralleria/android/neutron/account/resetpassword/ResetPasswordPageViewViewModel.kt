/*
 * Supplies a fixed page-view report for the account reset-password screen to its PageViewViewModel
 * base. The injected application, lifecycle detector and reporter pass straight through to that
 * base.
 */
package com.ralleria.android.neutron.account.resetpassword

import android.app.Application
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.AccountResetPasswordPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import io.reactivex.Observable
import javax.inject.Inject

class ResetPasswordPageViewViewModel @Inject constructor(
        application: Application,
        pageViewLifecycleDetector: PageViewLifecycleDetector,
        pageViewReporter: PageViewReporter
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this single report and then completes. The same screen label is used
     * for the report, the page info and abScreenName. The nested reporting-library report instead
     * carries three segments: settings, password and reset.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
            PageViewReport(
                    AccountResetPassPageViewReport("Account Reset Password Screen"),
                    AccountResetPasswordPageInfo("Account Reset Password Screen"),
                    abScreenName = "Account Reset Password Screen",
                    edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                            "settings",
                            "password",
                            "reset"
                    )
            )
    )
}
