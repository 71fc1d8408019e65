/*
 * Builds a SearchResultsNavigator for the given navigation configuration; onClose is the caller's
 * hook for search closing.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration

interface SearchResultsNavigatorFactory {
    fun create(
        navigationConfiguration: NavigationConfiguration,
        onClose: () -> Unit,
    ): SearchResultsNavigator
}
