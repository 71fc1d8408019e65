package com.ralleria.android.neutron.modulesapi.home

import androidx.navigation.NavOptions

/**
 * Shows the home tab inside the main screen.
 */
interface HomeNavigator {
    fun showHomeScreen(menuNavigationOptions: NavOptions? = null)
}
