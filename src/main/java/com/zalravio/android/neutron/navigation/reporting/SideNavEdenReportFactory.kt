/*
 * Builds the report sent when a navigation bar entry is clicked. create pairs the latest page
 * report with a UI element named by the entry's button id, then adds metadata. For the profile
 * entry the metadata holds the current profile's id and main flag. For every other entry it holds
 * the click index and the id of the configured screen matching the entry's dynamic screen type.
 * The app configuration and profile state are read on each call, so a report reflects their values
 * at click time.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.model.EnhancedBrowse
import com.zalravio.android.neutron.navigation.model.EnhancedSearch
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.LiveTv
import com.zalravio.android.neutron.navigation.model.Movies
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.NavBarScreenContentType
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Search
import com.zalravio.android.neutron.navigation.model.Series
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Specials
import com.zalravio.android.neutron.navigation.model.Watchlist
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.EnhancedNavMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import javax.inject.Inject

internal class SideNavEdenReportFactory @Inject constructor(
    private val edenPageReportTrackingManager: EdenPageReportProvider,
    private val appConfigHolder: ReferenceHolder<AppConfiguration>,
    private val profilePublisher: CurrentUserProfileSharedStatePublisher
) {
    /**
     * index is the entry's position in the bar and goes unchanged into the metadata.
     */
    fun create(navBarScreen: NavBarScreen, index: Int): NavigationClickedReport {
        // The latest page report must be an EdenPageDataContract; the plain cast throws
        // ClassCastException otherwise.
        val pageReport = edenPageReportTrackingManager.latestPageReport as EdenPageDataContract
        val buttonId = navBarScreen.edenButtonId
        val uiElement = UiElement.NavigationItem(itemClicked = buttonId)
        val metadata = when (navBarScreen) {
            is Profile -> {
                // With no current profile the metadata is null, and the report is still built.
                profilePublisher.latestProfilesInfo.currentProfile?.let {
                    EnhancedNavMetadata(index, it.id, it.isMain)
                }
            }
            else -> EnhancedNavMetadata(index, getScreenRef(navBarScreen))
        }
        return NavigationClickedReport(
            pageView = pageReport,
            elementRef = uiElement,
            metadata = metadata
        )
    }

    /**
     * Returns null for Static entries or when no configured screen matches the type. For example,
     * Movies gives ScreenType.MOVIES, and the method returns the id of the MOVIES screen in the
     * configuration.
     */
    private fun getScreenRef(navBarScreen: NavBarScreen): String? {
        val screens = appConfigHolder.get().screensConfiguration.screens
        val screenType = (navBarScreen.contentType as? NavBarScreenContentType.Dynamic)?.screenType
        val screen = screenType?.let { screens.getScreen(it) }
        return screen?.id
    }

    /**
     * The search variants share one id, and so do the settings variants. Any screen not listed
     * throws NoWhenBranchMatchedException, so each new entry needs a branch here.
     */
    private val NavBarScreen.edenButtonId: String
        get() = when (this) {
            is Home -> "home"
            is Search, EnhancedSearch, KidsSearch, KidsSearchCompliant -> "search"
            is Settings, PremiumSettings -> "settings"
            is Profile -> "profile"
            is Watchlist -> "watchlist"
            is Movies -> "movies"
            is Series -> "series"
            is Specials -> "specials"
            is EnhancedBrowse -> "browse"
            is LiveTv -> "live_tv"
            else -> throw NoWhenBranchMatchedException()
        }
}
