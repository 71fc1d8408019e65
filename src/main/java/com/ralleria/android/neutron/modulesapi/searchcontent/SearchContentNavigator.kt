package com.ralleria.android.neutron.modulesapi.searchcontent

import androidx.navigation.NavOptions

/**
 * Shows the search screen inside the main screen.
 */
interface SearchContentNavigator {
    fun showSearchScreen(menuNavigationOptions: NavOptions? = null)
}
