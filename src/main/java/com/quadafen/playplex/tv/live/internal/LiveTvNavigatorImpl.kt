package com.quadafen.playplex.tv.live.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.modulesapi.live.LiveTvNavigator
import com.quadafen.playplex.tv.live.R
import javax.inject.Inject

/**
 * Opens the live TV tab in the main screen's navigation host.
 */
internal class LiveTvNavigatorImpl @Inject constructor(
    private val navController: NavController
) : LiveTvNavigator {

    /** Caller options take priority; by default a second live TV tab does not stack on the first. */
    override fun showLiveTvScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(
            R.id.live_tv_nav_graph,
            null,
            menuNavigationOptions ?: navOptions { launchSingleTop = true }
        )
    }
}
