/*
 * Supplies navigation directions for the home brand screen. Each one delegates to the shared
 * NavGraphDirections, so this screen reuses the global graph's actions. The private constructor
 * leaves only the companion functions as the way in.
 */
package com.ralleria.android.neutron.brand

import androidx.navigation.NavDirections
import com.sybenia.android.neutron.navigation.core.NavGraphDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument

public class HomeBrandFragmentDirections private constructor() {
  public companion object {
    public fun toHome(): NavDirections = NavGraphDirections.toHome()

    /**
     * Callers that pass nothing get BottomNavigation as the configuration forwarded to the search
     * destination.
     */
    public fun toSearchContent(
      navigationConfiguration: NavigationConfiguration = NavigationConfiguration.BottomNavigation
    ): NavDirections = NavGraphDirections.toSearchContent(navigationConfiguration)

    public fun toSettings(settingsFragmentArgument: SettingsFragmentArgument): NavDirections =
        NavGraphDirections.toSettings(settingsFragmentArgument)
  }
}
