package com.ralleria.android.neutron.modulesapi.live

import androidx.navigation.NavOptions

/**
 * Shows the live TV tab inside the main screen.
 */
interface LiveTvNavigator {
    fun showLiveTvScreen(menuNavigationOptions: NavOptions? = null)
}
