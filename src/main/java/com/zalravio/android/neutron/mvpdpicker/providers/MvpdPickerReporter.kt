package com.zalravio.android.neutron.mvpdpicker.providers

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import javax.inject.Inject

/**
 * Reports what happens on the provider picker: a provider picked, back, and a provider list that
 * did not load.
 */
class MvpdPickerReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /** Both clicks are reported on the picker's page. */
    private val edenPageData = EdenPageData(viewPath = PAGE_NAME)

    /** [errorCode] is the backend's code of the failure, null when the backend gave no answer. */
    fun onTopMvpdPovidersFetchError(errorCode: AuthSuiteBackendError.Code?) {
        tracker.report(
            ErrorReport(
                sourceFragment = PAGE_NAME,
                description = errorCode?.name.orEmpty(),
                actionAttempted = "fetch-top-providers",
            )
        )
    }

    fun onMvpdSelected(name: String, logoUrl: String?) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = name),
        )
    }

    /** [isLogoRowScrolled]: the user had moved along the providers before going back. */
    fun reportBackClicked(isLogoRowScrolled: Boolean) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = if (isLogoRowScrolled) "back-after-scroll" else "back"),
        )
    }

    private companion object {
        const val PAGE_NAME = "mvpd-provider/picker"
    }
}
