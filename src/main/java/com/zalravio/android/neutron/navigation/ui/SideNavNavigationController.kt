/*
 * Turns each side-menu screen event from a NavBarViewModel into a call on the matching feature
 * navigator. observeViewModelEvents subscribes to the view model's displayNavBarScreenEvent for
 * the fragment's view lifecycle. Every branch except Profile passes the NavOptions that
 * menuNavOptions builds from that same screen. Profile, and Watchlist when the session is
 * unauthorized, first pop the back stack down to the home destination before navigating. The class
 * holds no state of its own beyond its injected collaborators.
 */
package com.zalravio.android.neutron.navigation.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.zalravio.android.neutron.navigation.NavBarViewModel
import com.zalravio.android.neutron.navigation.model.EnhancedBrowse
import com.zalravio.android.neutron.navigation.model.EnhancedSearch
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.LiveTv
import com.zalravio.android.neutron.navigation.model.Movies
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Search
import com.zalravio.android.neutron.navigation.model.Series
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Specials
import com.zalravio.android.neutron.navigation.model.Watchlist
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject

/**
 * The fragment supplies the lifecycle used for observing, and the NavController is used only to
 * pop back to the home destination before Profile and some Watchlist navigations.
 */
class SideNavNavigationController @Inject constructor(private val fragment: Fragment,
                                                      private val navController: NavController,
                                                      private val homeNavigator: HomeNavigator,
                                                      private val searchContentNavigator: SearchContentNavigator,
                                                      private val enhancedSearchNavigator: EnhancedSearchNavigator,
                                                      private val settingsNavigator: SettingsNavigator,
                                                      private val profilesNavigator: ProfilesNavigator,
                                                      private val watchlistNavigator: WatchlistNavigator,
                                                      private val premiumSettingsNavigator: PremiumSettingsNavigator,
                                                      private val contentGridHubNavigator: ContentGridHubNavigator,
                                                      private val enhancedBrowseNavigator: EnhancedBrowseNavigator,
                                                      private val enhancedLiveTVNavigator: EnhancedLiveTVNavigator,
                                                      private val authCheckInfoRepository: AuthCheckInfoRepository) {

    /**
     * Must be called once the fragment has a view, since viewLifecycleOwner is read when
     * observing; the observer is dropped when that view is destroyed, so a recreated view needs
     * another call. A screen matching no branch causes no navigation.
     */
    fun observeViewModelEvents(viewModel: NavBarViewModel) {
        with(viewModel) {
            // Search is matched by type, whereas KidsSearch and KidsSearchCompliant lack is and so
            // are matched by equality; all three open the same search screen. Movies, Series and
            // Specials likewise share one navigator, told apart by ScreenType.
            displayNavBarScreenEvent.observe(fragment.viewLifecycleOwner) { menuScr ->
                when (menuScr) {
                    is Home -> homeNavigator.showHomeScreen(menuNavOptions(menuScr))
                    is Search, KidsSearch, KidsSearchCompliant -> searchContentNavigator.showSearchScreen(
                        menuNavOptions(menuScr))
                    is EnhancedSearch -> enhancedSearchNavigator.showEnhancedSearchScreen(menuNavOptions(
                        menuScr))
                    is Settings -> settingsNavigator.showSettingsScreen(menuNavOptions(menuScr))
                    is PremiumSettings -> premiumSettingsNavigator.showPremiumSettings(menuNavOptions(
                        menuScr))
                    is Profile -> {
                        // Pops everything above the home destination but keeps home itself,
                        // because inclusive is false, so the stack is back at home before
                        // showProfiles runs; that call takes no menu NavOptions.
                        navController.popBackStack(R.id.home_fragment, false)
                        profilesNavigator.showProfiles()
                    }
                    is Watchlist -> {
                        // Only an unauthorized latest auth check resets the stack to home first;
                        // an authorized one opens the watchlist on top of the current stack. Menu
                        // options are applied in both cases.
                        if (!authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
                            navController.popBackStack(R.id.home_fragment, false)
                        }
                        watchlistNavigator.showWatchlistScreen(navOptions = menuNavOptions(menuScr))
                    }
                    is Movies -> contentGridHubNavigator.showContentGridHubScreen(ScreenType.MOVIES, menuNavOptions(menuScr))
                    is Series -> contentGridHubNavigator.showContentGridHubScreen(ScreenType.SERIES, menuNavOptions(menuScr))
                    is Specials -> contentGridHubNavigator.showContentGridHubScreen(ScreenType.SPECIALS, menuNavOptions(menuScr))
                    is EnhancedBrowse -> enhancedBrowseNavigator.showBrowseScreen(menuNavOptions(menuScr))
                    is LiveTv -> enhancedLiveTVNavigator.showLiveTvScreen(menuNavOptions(menuScr))
                }
            }
        }
    }

    /**
     * Builds fresh NavOptions on each call by running menuNavOptionsBuilder with the
     * NavOptionsBuilder receiver, so the options can differ per screen; it is public and used by
     * every menu branch except Profile.
     */
    fun menuNavOptions(navBarScreen: NavBarScreen): NavOptions {
        return navOptions {
            menuNavOptionsBuilder(navBarScreen)
        }
    }
}
