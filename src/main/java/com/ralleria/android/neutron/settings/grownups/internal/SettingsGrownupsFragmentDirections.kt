/*
 * Gives this settings screen its navigation targets by passing each call straight through to
 * NavGraphDirections. As a result, this screen shares the graph-wide actions for home, search and
 * settings.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import androidx.navigation.NavDirections
import com.sybenia.android.neutron.navigation.core.NavGraphDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument

public class SettingsGrownupsFragmentDirections private constructor() {
  public companion object {
    public inline fun toHome(): NavDirections = NavGraphDirections.toHome()

    /**
     * A caller that passes no configuration gets NavigationConfiguration.BottomNavigation.
     */
    public fun toSearchContent(navigationConfiguration: NavigationConfiguration =
        NavigationConfiguration.BottomNavigation): NavDirections =
        NavGraphDirections.toSearchContent(navigationConfiguration)

    public inline fun toSettings(settingsFragmentArgument: SettingsFragmentArgument): NavDirections =
        NavGraphDirections.toSettings(settingsFragmentArgument)
  }
}
