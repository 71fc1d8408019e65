/*
 * Holds the details screen's pages, builds tab data from them, tracks the selected tab and reports
 * tab clicks and page opens. Pages are built once at construction, and any page's navigation
 * request is forwarded to navEvent. Clearing this view model clears every page too.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

open class PagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    private val enhancedDetailsReporter: EnhancedDetailsReporter
) : ViewModel() {

    /**
     * Starts at 0, matching the first tab.
     */
    private var pageIndex = 0

    val navEvent = SingleLiveEvent<DetailsNavDirection>()
    /**
     * navEvent must be declared above this line, since the bound reference reads it during
     * construction.
     */
    val pages = pagesProvider.providePages(navEvent::setValue)
    /**
     * Tab ids come from the hash of each page's type.
     */
    val tabsData = pages.map { page -> TabData(page.title, page.detailsPageType.hashCode()) }

    fun onScreenVisible() {
        // getOrNull covers an empty page list, in which case a null page type is reported.
        enhancedDetailsReporter.onPageOpen(pages.getOrNull(pageIndex)?.detailsPageType)
    }

    override fun onCleared() {
        super.onCleared()

        pages.forEach { viewModel -> viewModel.onCleared() }
    }

    fun onTabClicked(tabIndex: Int) {
        // Clicking the tab already shown reports nothing.
        if (tabIndex != pageIndex) {
            pageIndex = tabIndex

            enhancedDetailsReporter.onTabClicked(pages[tabIndex].detailsPageType)
            enhancedDetailsReporter.onPageOpen(pages[tabIndex].detailsPageType)
        }
    }

}
