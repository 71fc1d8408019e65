/*
 * Lists the navigation actions reachable from the search content screen, each returning the
 * NavDirections that the matching NavGraphDirections factory builds from the same argument. The
 * private constructor leaves only the companion functions usable.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.navigation.NavDirections
import com.sybenia.android.neutron.navigation.core.NavGraphDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument

class SearchContentFragmentDirections private constructor() {
    companion object {
        fun toHome(): NavDirections = NavGraphDirections.toHome()

        /**
         * Defaults to BottomNavigation, the same value SearchContentFragmentArgs assumes.
         */
        fun toSearchContent(navigationConfiguration: NavigationConfiguration = NavigationConfiguration.BottomNavigation): NavDirections = NavGraphDirections.toSearchContent(navigationConfiguration)

        fun toSettings(settingsFragmentArgument: SettingsFragmentArgument): NavDirections = NavGraphDirections.toSettings(settingsFragmentArgument)
    }
}
