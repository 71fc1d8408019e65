/*
 * Supplies the page-view analytics report for the see-all screen. The module is read from
 * SeeAllArguments stored in the saved state, and its title and mgid are embedded in a single
 * PageViewReport. The PageViewViewModel base class receives the lifecycle detector and reporter
 * and consumes pageViewReport.
 */
package com.ralleria.android.neutron.brand.module.seeall.reporting

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.brand.module.seeall.SeeAllArguments
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.SeeAllPageInfo
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport

import io.reactivex.Observable

import javax.inject.Inject

class SeeAllPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    savedStateHandle: SavedStateHandle
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Arguments are read once, at construction, from the SavedStateHandle through the typed get
     * extension.
     */
    private val seeAllArguments = savedStateHandle.get<SeeAllArguments>()
    private val module = seeAllArguments.module

    /**
     * Observable.just emits this one report, which is built when the view model is created. For
     * example, a module titled Cartoons yields SeeAllEnteredReport("Cartoons") and a level4 of
     * "title=Cartoons".
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = SeeAllEnteredReport(module.title),
            pageInfo = SeeAllPageInfo(),
            abScreenName = "see-all",
            edenReport = com
                .quadafen
                .playplex
                .reporting
                .reports
                .PageViewReport(
                    level1 = "content",
                    level2 = "generic",
                    level3 = "list",
                    level4 = "title=${module.title}",
                    mgid = module.mgid
                )
        )
    )
}
