package com.ralleria.android.neutron.modulesapi.live

import androidx.navigation.NavOptions

/**
 * Shows the live TV screen of the enhanced design inside the main screen.
 */
interface EnhancedLiveTVNavigator {
    fun showLiveTvScreen(menuNavigationOptions: NavOptions? = null)
}
