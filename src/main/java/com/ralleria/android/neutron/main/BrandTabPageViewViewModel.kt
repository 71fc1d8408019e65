/*
 * Turns each shown-brand change into a page-view report for the brand landing page or the home
 * screen. Each change is paired with the latest search shared state, and a search report is
 * attached when a mapper is present. The shared search state is reset after each pairing.
 * PageViewViewModel consumes pageViewReport together with the lifecycle detector and reporter.
 */
package com.ralleria.android.neutron.main

import android.app.Application
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.search.AbandonedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class BrandTabPageViewViewModel @Inject constructor(
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    shownBrandUsecase: ShownBrandUsecase,
    searchSharedStatePublisher: SearchSharedState.Publisher,
    private val searchReportMapper: AbandonedSearchReportMapper?
) : PageViewViewModel(
    application,
    pageViewLifecycleDetector,
    pageViewReporter
) {

    override val pageViewReport: Observable<PageViewReport> =
        shownBrandUsecase()
            .withLatestFrom(searchSharedStatePublisher.observable, BiFunction(::addSearchReportIfNecessary))
            .doOnNext { searchSharedStatePublisher.reset() }
            .map {
                val pageName = providePageName(it.first)
                val pageType = providePageType(it.first)

                // The same page name fills both pageNameShort and pageName.
                PageViewReport(
                    report = BrandPageReport(
                        brand = it.first.currentBrand,
                        index = it.first.currentIndex,
                        pageNameShort = pageName,
                        contentType = pageType,
                        searchReport = it.second
                    ),
                    parentScreen = HomePageInfo(),
                    pageName = pageName
                )
            }

    /**
     * Index 0 is treated as the home screen whatever the brand name is. For example, index 0 gives
     * "home" and "home-screen", while brand "X" at index 2 gives "X home" and "brand landing
     * page".
     */
    private fun isHomeScreenShown(tabInfo: BrandSelectorShownTabInfo) = tabInfo.currentIndex == 0

    private fun providePageName(tabInfo: BrandSelectorShownTabInfo): String =
        if (isHomeScreenShown(tabInfo)) "home" else "${tabInfo.currentBrand} home"

    private fun providePageType(tabInfo: BrandSelectorShownTabInfo): String =
        if (isHomeScreenShown(tabInfo)) "home-screen" else "brand landing page"

    private fun addSearchReportIfNecessary(
        brandSelectorShownTabInfo: BrandSelectorShownTabInfo,
        searchSharedState: SearchSharedState
    ): Pair<BrandSelectorShownTabInfo, SearchReport?> {
        // With no mapper injected, the search report is always null.
        return brandSelectorShownTabInfo to searchReportMapper?.mapToReport(searchSharedState)
    }
}
