package com.ralleria.android.neutron.modulesapi.settings

/**
 * Opens the developer settings screen; bound only in builds that offer it.
 */
interface DevSettingsNavigator {
    fun showDevSettings()
}
