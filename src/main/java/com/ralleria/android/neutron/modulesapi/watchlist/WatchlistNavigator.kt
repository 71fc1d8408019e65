package com.ralleria.android.neutron.modulesapi.watchlist

import androidx.navigation.NavOptions

/**
 * Shows the user's watchlist inside the main screen.
 */
interface WatchlistNavigator {
    fun showWatchlistScreen(navOptions: NavOptions? = null)
}
