/*
 * Supplies the search screen's page-view report to the shared PageViewViewModel base, which gets
 * its lifecycle detectors and reporter from the provider. The report is built from the app
 * configuration loaded through executeRx. It uses the configured search screen's id as the mgid.
 */
package com.quadafen.playplex.tv.ui.search.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport

import io.reactivex.Observable

import javax.inject.Inject

open class TvSearchPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : PageViewViewModel(
    pageViewViewModelProvider.applicationLifecycle,
    pageViewViewModelProvider.onStartStopLifecycleDetector,
    pageViewViewModelProvider.pageViewReporter
) {

    /**
     * toObservable adapts the configuration stream to the Observable type that the base property
     * requires.
     */
    override val pageViewReport: Observable<PageViewReport> = getAppConfigurationUseCase
        .executeRx()
        .map {
            // This looks up the SEARCH screen type. When none is configured, screen is null and so
            // the mgid is null.
            val screen = getHomeScreen(it)
            PageViewReport(
                report = SearchScreenEnteredReport(),
                pageInfo = SearchPageInfo(),
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    level3 = "query",
                    level2 = "search",
                    level1 = "content",
                    mgid = screen?.id
                )
            )
        }.toObservable()

    private fun getHomeScreen(appConfiguration: AppConfiguration) =
        appConfiguration.screensConfiguration.screens.getScreen(ScreenType.SEARCH)
}
