/*
 * Builds the one page-view report for the home page and passes it to the inherited page-view
 * reporting. When constructed, it reads the current app configuration once and picks a screen to
 * identify the home page. That screen's id goes into the report's screen facets.
 */
package com.ralleria.android.neutron.main

import android.app.Application
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.reports.page.GrownupsHomeEnteredReport
import io.reactivex.Observable
import javax.inject.Inject

class HomePageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {
    /**
     * Falls back in the order HOME, ADULT, KIDS. If the configuration has none of the three, this
     * is null and the report carries a null screen id.
     */
    private val homeScreen = appConfigurationHolder.get().screensConfiguration.screens.let {
        it.getScreen(ScreenType.HOME)
            ?: it.getScreen(ScreenType.ADULT)
            ?: it.getScreen(ScreenType.KIDS)
    }

    /**
     * Built eagerly when the view model is created, so it reflects the configuration as read at
     * that moment. The Observable emits this single report and then completes.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            reportInfo = GrownupsHomeEnteredReport(),
            pageInfo = HomePageInfo(),
            featureKey = "home",
            currentScreen = com.quadafen.playplex.reporting.reports.PageViewReport(
                typeFacet = "content",
                contentFacet = "home",
                screenFacet = "home",
                screenIdFacet = homeScreen?.id
            )
        )
    )
}
