/*
 * Navigates the given NavController to the kids-compliant search graph.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.ui.R
import javax.inject.Inject

/**
 * Opens the kids-compliant search screen in the main screen's navigation graph.
 */
class TvSearchContentNavigatorImpl @Inject constructor(private val navController: NavController) : SearchContentNavigator {

    override fun showSearchScreen(menuNavigationOptions: NavOptions?) {
        // No arguments are passed; a null menuNavigationOptions leaves the navigation to the
        // graph's default options.
        navController.navigate(R.id.tv_search_content_nav_graph, null, menuNavigationOptions)
    }
}
