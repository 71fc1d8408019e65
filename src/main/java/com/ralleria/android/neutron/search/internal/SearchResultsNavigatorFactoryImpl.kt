/*
 * Chooses the navigator variant from the navigation configuration, giving each the same injected
 * DetailsNavigator.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import javax.inject.Inject

class SearchResultsNavigatorFactoryImpl @Inject constructor(
    private val detailsNavigator: DetailsNavigator
) : SearchResultsNavigatorFactory {
    override fun create(
        navigationConfiguration: NavigationConfiguration,
        onClose: () -> Unit,
    ): SearchResultsNavigator = when (navigationConfiguration) {
        // onClose is not passed to the activity-based navigator; only the bottom navigation
        // variant receives it.
        NavigationConfiguration.ActivityBasedNavigation -> SearchResultsActivityNavigator(detailsNavigator)
        NavigationConfiguration.BottomNavigation -> SearchResultsBottomNavbarNavigator(detailsNavigator, onClose)
    }
}
