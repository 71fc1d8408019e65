/*
 * Implements SearchContentNavigator on top of the injected NavController.
 */
package com.quadafen.playplex.tv.ui.search.internal

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.quadafen.playplex.tv.ui.search.R
import javax.inject.Inject

/**
 * Opens the search screen in the main screen's navigation graph, with no search term.
 */
class TvSearchNavigatorImpl @Inject constructor(private val navController: NavController) : SearchContentNavigator {

    /**
     * The start arguments are a TvSearchArgument built with its defaults and turned into a Bundle
     * by toSavedStateBundle; the menu's options, possibly null, are passed through unchanged.
     */
    override fun showSearchScreen(menuNavigationOptions: NavOptions?) {
        navController.navigate(
            R.id.tv_search_content_nav_graph,
            TvSearchArgument().toSavedStateBundle(),
            menuNavigationOptions
        )
    }
}
