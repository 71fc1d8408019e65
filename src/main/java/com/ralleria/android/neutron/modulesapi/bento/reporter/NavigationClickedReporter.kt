package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement

/**
 * Reports a click on [elementRef]. A null [pageView] means the current page; back-like items go
 * to the previous page whatever [destinationPageView] says.
 */
interface NavigationClickedReporter {
    fun fireNavigationClickedReport(
        pageView: EdenPageDataContract? = null,
        elementRef: UiElement,
        metadata: Metadata? = null,
        destinationPageView: EdenPageDataContract? = null,
    )
}
