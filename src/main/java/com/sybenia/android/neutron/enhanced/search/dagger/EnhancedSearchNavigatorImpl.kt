/*
 * Navigates by destination id with no arguments. It uses the caller's options or a single-top
 * default.
 */
package com.sybenia.android.neutron.enhanced.search.dagger

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator
import javax.inject.Inject

/** Opens the enhanced search screen (the main graph's enhanced_search_fragment). */
class EnhancedSearchNavigatorImpl @Inject constructor(private val navController: NavController) : EnhancedSearchNavigator {
    override fun showEnhancedSearchScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(
            R.id.enhanced_search_fragment,
            null,
            menuNavigationOptions ?: navOptions { launchSingleTop = true },
        )
    }
}
