package com.ralleria.android.neutron.modulesapi.enhancedsearch

import androidx.navigation.NavOptions

/**
 * Shows the search screen of the enhanced design inside the main screen.
 */
interface EnhancedSearchNavigator {
    fun showEnhancedSearchScreen(menuNavigationOptions: NavOptions? = null)
}
