/*
 * Implements SettingsNavigator on top of the injected NavController.
 */
package com.quadafen.playplex.tv.settings.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.quadafen.playplex.tv.settings.R
import javax.inject.Inject

/**
 * Opens the settings tab in the main screen's navigation graph.
 */
class TvSettingsNavigatorImpl @Inject constructor(private val navController: NavController) : SettingsNavigator {

    /**
     * Navigates with no arguments; a null menuNavigationOptions leaves the NavController's default
     * options in force.
     */
    override fun showSettingsScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(R.id.settings_nav_graph, null, menuNavigationOptions)
    }
}
