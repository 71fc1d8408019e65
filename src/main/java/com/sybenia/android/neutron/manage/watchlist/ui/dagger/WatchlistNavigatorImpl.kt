/*
 * Opens manage_watchlist_fragment through the injected NavController, with no arguments.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.dagger

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import javax.inject.Inject

/** Opens the manage watchlist screen (the main graph's manage_watchlist_fragment). */
class WatchlistNavigatorImpl @Inject constructor(private val navController: NavController) : WatchlistNavigator {
    override fun showWatchlistScreen(navOptions: NavOptions?) {
        navController.navigate(
            R.id.manage_watchlist_fragment,
            null,
            navOptions ?: navOptions { launchSingleTop = true },
        )
    }
}
