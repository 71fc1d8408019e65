/*
 * Opens the home navigation graph through the injected NavController. Caller options win;
 * otherwise it navigates single-top, so a home destination already on top is reused rather than
 * stacked.
 */
package com.quadafen.playplex.tv.home.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.quadafen.playplex.tv.home.R
import javax.inject.Inject

class HomeNavigatorImpl @Inject constructor(
    private val navController: NavController
) : HomeNavigator {

    override fun showHomeScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(
            R.id.home_nav_graph,
            null,
            menuNavigationOptions ?: navOptions { launchSingleTop = true }
        )
    }
}
