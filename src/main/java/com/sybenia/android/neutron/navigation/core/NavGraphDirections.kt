/*
 * Builds the NavDirections used to move between graph destinations. The companion's factories
 * return an action-only direction for home, or private data classes that pair an action id with an
 * argument Bundle. That Bundle is rebuilt on every read of arguments, and the argument is stored
 * as Parcelable or Serializable depending on its class.
 */
package com.sybenia.android.neutron.navigation.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.settings.SettingsFragmentArgument
import java.io.Serializable

class NavGraphDirections private constructor() {
  private data class ToSearchContent(
    val navigationConfiguration: NavigationConfiguration = NavigationConfiguration.BottomNavigation
  ) : NavDirections {
    override val actionId: Int = R.id.to_searchContent

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check runs at runtime. If NavigationConfiguration is neither Parcelable nor
        // Serializable, the Bundle is returned empty, unlike ToSettings, which throws.
        if (Parcelable::class.java.isAssignableFrom(NavigationConfiguration::class.java)) {
          result.putParcelable("navigationConfiguration",
              this.navigationConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationConfiguration::class.java)) {
          result.putSerializable("navigationConfiguration",
              this.navigationConfiguration as Serializable)
        }
        return result
      }
  }

  private data class ToSettings(
    val settingsFragmentArgument: SettingsFragmentArgument
  ) : NavDirections {
    override val actionId: Int = R.id.to_settings

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java)) {
          result.putParcelable("settingsFragmentArgument",
              this.settingsFragmentArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsFragmentArgument::class.java)) {
          result.putSerializable("settingsFragmentArgument",
              this.settingsFragmentArgument as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is built.
          throw UnsupportedOperationException(SettingsFragmentArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Home takes no arguments, so an ActionOnlyNavDirections carrying just the action id is
     * enough.
     */
    public fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.to_home)

    /**
     * Callers get BottomNavigation unless they pass a configuration.
     */
    public fun toSearchContent(navigationConfiguration: NavigationConfiguration =
        NavigationConfiguration.BottomNavigation): NavDirections =
        ToSearchContent(navigationConfiguration)

    public fun toSettings(settingsFragmentArgument: SettingsFragmentArgument): NavDirections =
        ToSettings(settingsFragmentArgument)
  }
}
