package com.ralleria.android.neutron.modulesapi.settings.grownups

import androidx.navigation.NavOptions

/**
 * Shows the settings tab inside the main screen.
 */
interface SettingsNavigator {
    fun showSettingsScreen(menuNavigationOptions: NavOptions? = null)
}
