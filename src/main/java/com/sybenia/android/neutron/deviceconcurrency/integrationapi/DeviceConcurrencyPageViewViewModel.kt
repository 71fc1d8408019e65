package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import android.app.Application

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import io.reactivex.Observable

import javax.inject.Inject

/** The page view of the device list (the account's stream limit is reached). */
class DeviceConcurrencyPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /** One fixed settings/device-limit-exceeded report, the page the list's error reports name. */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(
            PageViewReport(
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    level1 = "settings",
                    level2 = "device-limit-exceeded"
                )
            )
        )
}
