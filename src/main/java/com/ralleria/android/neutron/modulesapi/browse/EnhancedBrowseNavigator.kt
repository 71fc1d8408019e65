package com.ralleria.android.neutron.modulesapi.browse

import androidx.navigation.NavOptions

/**
 * Shows the browse screen of the enhanced design inside the main screen.
 */
interface EnhancedBrowseNavigator {
    fun showBrowseScreen(menuNavigationOptions: NavOptions? = null)
}
